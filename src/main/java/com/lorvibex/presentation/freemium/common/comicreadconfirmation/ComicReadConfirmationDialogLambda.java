/*
 * One-argument Kotlin function that casts its argument to ComicReadConfirmationViewEvent, forwards
 * it to freeMedalPreviewOnEvent and returns that call's result.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation;

import kotlin.jvm.functions.Function1;

public final class ComicReadConfirmationDialogLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComicReadConfirmationDialogContentScreenKt.freeMedalPreviewOnEvent((ComicReadConfirmationViewEvent) obj);
    }
}

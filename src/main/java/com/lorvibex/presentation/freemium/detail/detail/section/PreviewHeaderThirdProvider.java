/*
 * Adapts a static call to Kotlin's no-argument Function0; each invoke returns the result of
 * FreemiumComicDetailHeaderKt$PreviewHeader$1.thirdPreviewAction.
 */
package com.lorvibex.presentation.freemium.detail.detail.section;

import kotlin.jvm.functions.Function0;

public final class PreviewHeaderThirdProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FreemiumComicDetailHeaderKt$PreviewHeader$1.thirdPreviewAction();
    }
}

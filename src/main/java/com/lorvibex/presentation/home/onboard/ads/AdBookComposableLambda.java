/*
 * Casts its first argument to AdBook and its second to Integer. It then passes them in swapped
 * order to ComposableSingletons$AdBookListScreenKt$4.lambda3$lambda1$lambda0.
 */
package com.lorvibex.presentation.home.onboard.ads;

import com.lorvibex.domain.model.AdBook;

import kotlin.jvm.functions.Function2;

public final class AdBookComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdBook book = (AdBook) obj;
        return ComposableSingletons$AdBookListScreenKt$4.lambda3$lambda1$lambda0((Integer) obj2, book);
    }
}

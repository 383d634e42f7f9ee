/*
 * Casts an (Integer, AdBook) pair and forwards it, in the same order, to
 * AdBookListScreenKt$AdBookListScreen$2.invoke$lambda$2$lambda$0.
 */
package com.lorvibex.presentation.home.onboard.ads;

import com.lorvibex.domain.model.AdBook;

import kotlin.jvm.functions.Function2;

public final class AdBookItemRenderer implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AdBookListScreenKt$AdBookListScreen$2.invoke$lambda$2$lambda$0((Integer) obj, (AdBook) obj2);
    }
}

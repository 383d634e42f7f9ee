/*
 * Adapts ShareUtilsKt.compareAppItems to a two-argument Kotlin function by casting both arguments
 * to AppItem, so any other argument type throws ClassCastException.
 */
package com.lorvibex.utils;

import com.lorvibex.item.AppItem;

import kotlin.jvm.functions.Function2;

public final class AppItemComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ShareUtilsKt.compareAppItems((AppItem) obj, (AppItem) obj2);
    }
}

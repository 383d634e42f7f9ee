/*
 * Kotlin one-argument function that casts its argument to StoreTitleContent and returns
 * storeBookDetailItemLambdaN's result; any other argument type throws ClassCastException.
 */
package com.lorvibex.presentation.store.booklist.section;

import com.lorvibex.presentation.store.booklist.StoreTitleContent;

import kotlin.jvm.functions.Function1;

public final class StoreBookDetailItemLambdaN implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object content) {
        return ComposableSingletons$StoreBookDetailItemKt$1.storeBookDetailItemLambdaN(((StoreTitleContent)content));
    }
}

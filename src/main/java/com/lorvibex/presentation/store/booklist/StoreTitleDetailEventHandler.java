/*
 * Kotlin one-argument function that casts its argument to StoreTitleDetailEvent and returns
 * handleStoreTitleDetailEvent's result; any other argument type throws ClassCastException.
 */
package com.lorvibex.presentation.store.booklist;

import kotlin.jvm.functions.Function1;

public final class StoreTitleDetailEventHandler implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$StoreTitleDetailScreenKt$3.handleStoreTitleDetailEvent(((StoreTitleDetailEvent)event));
    }
}

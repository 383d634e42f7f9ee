/*
 * Kotlin one-argument function that casts its argument to TakeoverScreenEvent and returns
 * ComposableSingletons$TakeoverScreenKt$1.onEvent for it.
 */
package com.lorvibex.presentation.menu.takeover;

import kotlin.jvm.functions.Function1;

public final class TakeoverScreenFirstEventHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TakeoverScreenEvent event = (TakeoverScreenEvent) obj;
        return ComposableSingletons$TakeoverScreenKt$1.onEvent(event);
    }
}

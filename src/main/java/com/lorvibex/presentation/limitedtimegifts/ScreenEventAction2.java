/*
 * Casts the argument to LimitedTimeGiftsEvent, forwards it to the $2 singleton's handleEvent and
 * returns the result.
 */
package com.lorvibex.presentation.limitedtimegifts;

import kotlin.jvm.functions.Function1;

public final class ScreenEventAction2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LimitedTimeGiftsScreenKt$2.handleEvent((LimitedTimeGiftsEvent) obj);
    }
}

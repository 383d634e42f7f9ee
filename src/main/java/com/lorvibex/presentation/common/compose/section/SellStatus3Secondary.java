/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$SellStatusKt$3.emptySellFirstAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class SellStatus3Secondary
        implements Function0 {

    public SellStatus3Secondary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SellStatusKt$3.emptySellFirstAction();
    }
}

/*
 * Wraps ComposableSingletons$CoinHistoryScreenKt$2.noOpUnitCallbackAlt as a no-argument Function0
 * and returns its result.
 */
package com.lorvibex.presentation.menu.coinhistory;

import kotlin.jvm.functions.Function0;

public final class CoinHistorySingletonB implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CoinHistoryScreenKt$2.noOpUnitCallbackAlt();
    }
}

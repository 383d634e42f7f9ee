/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$StoreRankingKt$1.emptyStoreRankingMoreAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class StoreRanking1Getter
        implements Function0 {

    public StoreRanking1Getter() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreRankingKt$1.emptyStoreRankingMoreAction();
    }
}

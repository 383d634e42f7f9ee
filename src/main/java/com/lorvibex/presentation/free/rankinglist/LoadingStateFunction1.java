/*
 * Adapts FreeRankingListViewModel.isFailure to Kotlin's one-argument function interface; the
 * argument must be a State.
 */
package com.lorvibex.presentation.free.rankinglist;

import kotlin.jvm.functions.Function1;

public final class LoadingStateFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FreeRankingListViewModel.isFailure((FreeRankingListViewModel.State) obj);
    }
}

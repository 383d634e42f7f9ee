/*
 * Captures the arguments of a ranking section so that a two-argument Kotlin function can later
 * rerun StoreRankingKt.restartStoreRanking with them. Each run also receives a Composer and an
 * Integer from the caller.
 */
package com.lorvibex.presentation.store.common.section;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreRankingLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final kotlinx.collections.immutable.ImmutableList rankingState;

    public final Function0 onClick;

    public final Function1 onItemClick;

    public final int rankingIndex;

    public final int rankingId;

    /**
     * Parameter order differs from field order: the two ints come first, then the list, the
     * modifier and the two callbacks, so callers must pass them in that order.
     */
    public StoreRankingLambda(int rankingIndex, int rankingId, kotlinx.collections.immutable.ImmutableList rankingState, androidx.compose.ui.Modifier modifier, Function0 function0, Function1 function1) {
        this.modifier = modifier;
        this.rankingState = rankingState;
        this.onClick = function0;
        this.onItemClick = function1;
        this.rankingIndex = rankingIndex;
        this.rankingId = rankingId;
    }

    /**
     * Every call passes the same captured values, so repeated invocations differ only in the
     * Composer and Integer supplied.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be an Composer and the second an Integer, or the casts throw.
        return StoreRankingKt.restartStoreRanking(this.modifier, this.rankingState, this.onClick, this.onItemClick, this.rankingIndex, this.rankingId, (Composer) p0, (Integer) p1);
    }
}

/*
 * Keeps one LazyListState and, on invoke, hands it to the pageable column's isLastItemVisible for
 * variant 0, or to the episodes screen's centerImageModifier for any other value, returning the
 * result.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class EpisodesScreenDispatcher implements Function0 {
    public final int variant;
    public final androidx.compose.foundation.lazy.LazyListState state;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> PageableLazyColumnKt.isLastItemVisible(state);
            default -> FreemiumComicDetailEpisodesScreenKt.centerImageModifier(state);
        };
    }


    /**
     * State comes first and the variant second.
     */
    public EpisodesScreenDispatcher(final androidx.compose.foundation.lazy.LazyListState state, final int variant) {
        super();
        this.variant = variant;
        this.state = state;
    }
}

/*
 * Packs the values needed to fill a lazy list (items, an EpisodesOrder, the list's scroll state,
 * the episodes UI state, a promotion event, two flags and an item callback) into a Function1 run
 * against a LazyListScope. invoke hands every captured value, with the receiving scope last, to
 * bookVolumesLazyContent and returns its result.
 */
package com.lorvibex.presentation.freemium.detail.episode;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent;
import com.lorvibex.presentation.freemium.detail.EpisodesOrder;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailEpisodesUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EpisodesScreenLambda implements Function1 {

    public final EpisodesOrder episodesOrder;

    public final List items;

    public final LazyListState listState;

    public final FreemiumComicDetailEpisodesUiState uiState;

    public final PromotionPointBackEvent promotionPointBackEvent;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final Function1 onItem;

    /**
     * Takes items before episodesOrder, while bookVolumesLazyContent receives episodesOrder first;
     * callers must follow this constructor order.
     */
    public EpisodesScreenLambda(List items, EpisodesOrder episodesOrder, LazyListState listState, FreemiumComicDetailEpisodesUiState uiState, PromotionPointBackEvent promotionPointBackEvent, boolean primaryFlag, boolean secondaryFlag, Function1 onItem) {
        this.episodesOrder = episodesOrder;
        this.items = items;
        this.listState = listState;
        this.uiState = uiState;
        this.promotionPointBackEvent = promotionPointBackEvent;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onItem = onItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // The scope must be an LazyListScope. All other inputs are final and captured at construction, so
        // new values need a new lambda.
        LazyListScope lazyColumn = (LazyListScope) scope;
        // primaryFlag and secondaryFlag keep their positions here; since both are boolean,
        // swapping them would still compile.
        return FreemiumComicDetailEpisodesScreenKt.bookVolumesLazyContent(this.episodesOrder, this.items, this.listState, this.uiState, this.promotionPointBackEvent, this.primaryFlag, this.secondaryFlag, this.onItem, lazyColumn);
    }
}

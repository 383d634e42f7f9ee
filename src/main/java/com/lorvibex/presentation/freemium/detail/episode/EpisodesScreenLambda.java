package com.lorvibex.presentation.freemium.detail.episode;

import E.E_2;
import E.G_2;

import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent;
import com.lorvibex.presentation.freemium.detail.EpisodesOrder;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailEpisodesUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EpisodesScreenLambda implements Function1 {

    public final EpisodesOrder episodesOrder;

    public final List items;

    public final G_2 listState;

    public final FreemiumComicDetailEpisodesUiState uiState;

    public final PromotionPointBackEvent promotionPointBackEvent;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final Function1 onItem;

    /**
     * items comes before episodesOrder here, but invoke passes episodesOrder first. Keep both
     * orders aligned when adding arguments.
     */
    public EpisodesScreenLambda(List items, EpisodesOrder episodesOrder, G_2 listState, FreemiumComicDetailEpisodesUiState uiState, PromotionPointBackEvent promotionPointBackEvent, boolean primaryFlag, boolean secondaryFlag, Function1 onItem) {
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
        // The scope must be an E_2. All other inputs are final and captured at construction, so
        // new values need a new lambda.
        E_2 lazyColumn = (E_2) scope;
        return FreemiumComicDetailEpisodesScreenKt.bookVolumesLazyContent(this.episodesOrder, this.items, this.listState, this.uiState, this.promotionPointBackEvent, this.primaryFlag, this.secondaryFlag, this.onItem, lazyColumn);
    }
}

/*
 * Serves as the content block of a lazy row. When Compose hands it a LazyListScope, invoke()
 * passes the stored order, volume list, item width, index, list state and per-item content, along
 * with that scope, to BookVolumesListKt.buildVolumeItems and returns the result.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import app.callbacks.ThreeParamFunction;

import com.lorvibex.presentation.freemium.detail.EpisodesOrder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BookVolumesListContent implements Function1 {
    /**
     * All fields are final, so a new instance is needed whenever the order, volumes, width, index,
     * state or item content change.
     */
    public final EpisodesOrder episodesOrder;
    /**
     * A raw List, so element types are not checked here; the builder receives the list as it is.
     */
    public final List volumes;
    public final float itemWidth;
    public final int index;
    public final LazyListState listState;
    public final ThreeParamFunction itemContent;

    public BookVolumesListContent(List volumes, float itemWidth, EpisodesOrder episodesOrder, int index, LazyListState listState, ThreeParamFunction itemContent) {
        this.episodesOrder = episodesOrder;
        this.volumes = volumes;
        this.itemWidth = itemWidth;
        this.index = index;
        this.listState = listState;
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        LazyListScope LazyRow = (LazyListScope) scopeObject;
        int index = this.index;
        LazyListState listState = this.listState;
        return BookVolumesListKt.buildVolumeItems(this.episodesOrder, this.volumes, this.itemWidth, index, listState, this.itemContent, LazyRow);
    }
}

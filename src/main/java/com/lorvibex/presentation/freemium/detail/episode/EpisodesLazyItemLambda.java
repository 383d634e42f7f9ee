/*
 * Captures a Placeable with two integer offsets, and when invoked with a placement scope forwards
 * all three plus that scope to placeCenteredMeasurable, returning its result.
 */
package com.lorvibex.presentation.freemium.detail.episode;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class EpisodesLazyItemLambda implements Function1 {

    public final Placeable placeable;

    public final int x;

    public final int y;

    /**
     * Parameter order differs from field order: x and y come first and placeable last.
     */
    public EpisodesLazyItemLambda(int x, int y, Placeable placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        Placeable.a_2 it = (Placeable.a_2) scope;
        return FreemiumComicDetailEpisodesScreenKt.placeCenteredMeasurable(this.placeable, this.x, this.y, it);
    }
}

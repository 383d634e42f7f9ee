package com.lorvibex.presentation.freemium.detail.episode;

import F0.i0_2;

import kotlin.jvm.functions.Function1;

public final class EpisodesLazyItemLambda implements Function1 {

    public final i0_2 placeable;

    public final int x;

    public final int y;

    /**
     * The constructor takes x and y first. invoke passes the placeable first, then x and y
     * unchanged.
     */
    public EpisodesLazyItemLambda(int x, int y, i0_2 placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        i0_2.a_2 it = (i0_2.a_2) scope;
        return FreemiumComicDetailEpisodesScreenKt.placeCenteredMeasurable(this.placeable, this.x, this.y, it);
    }
}

package com.lorvibex.presentation.free.search.top.section;

import W.l_2;

import androidx.compose.ui.e_2;

import Rd.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the trend search title section that keeps the original arguments so the
 * section can run again with a new composer.
 */
public final class TrendSearchTitleSectionContentLambda implements Function2 {
    public final e_2 modifier;
    public final float spacing;
    public final b_2 titles;
    public final Function1 onTitleClick;
    public final int changed;
    public final int changedFlags;

    public TrendSearchTitleSectionContentLambda(float spacing, int changed, int changedFlags, b_2 titles, e_2 modifier, Function1 onTitleClick) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.titles = titles;
        this.onTitleClick = onTitleClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 $composer = (l_2)(p0);
        // A null second argument throws NullPointerException when it is unboxed.
        int $force = (Integer)(p1);
        int $changed = this.changed;
        int $default = this.changedFlags;
        e_2 localModifier = this.modifier;
        // The three ints go to separate positions, so keep this order when editing the call.
        return TrendSearchTitleSectionKt.restartTrendSearchTitleSection(spacing, localModifier, $changed, titles, onTitleClick, $composer, $default, $force);
    }
}

/*
 * Captures the arguments of showPopularKeywordSection so the call can be repeated. The constructor
 * stores the spacing, modifier, keyword list, click callback and two integers. Each invoke replays
 * them with the Composer and integer it receives and returns the call's result.
 */
package com.lorvibex.presentation.free.search.top.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopularKeywordSectionContentLambda implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final ImmutableList keywords;
    public final Function1 onKeywordClick;
    public final int changed;
    public final int changedFlags;

    /**
     * The parameter order differs from the argument order in invoke, and changedFlags is later
     * passed in the $default position.
     */
    public PopularKeywordSectionContentLambda(float spacing, int changed, int changedFlags, ImmutableList keywords, Modifier modifier, Function1 onKeywordClick) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.keywords = keywords;
        this.onKeywordClick = onKeywordClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer)(p0);
        int $force = (Integer)(p1);
        int $changed = this.changed;
        int $default = this.changedFlags;
        return PopularKeywordSectionKt.showPopularKeywordSection(spacing, modifier, $changed, keywords, onKeywordClick, $composer, $default, $force);
    }
}

/*
 * Stores the arguments of restartTrendSearchTitleSection and repeats that call on each invoke. It
 * combines the captured spacing, modifier, title list, click callback and two integers with the
 * Composer and integer passed in at call time.
 */
package com.lorvibex.presentation.free.search.top.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrendSearchTitleSectionContentLambda implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final ImmutableList titles;
    public final Function1 onTitleClick;
    public final int changed;
    public final int changedFlags;

    /**
     * The constructor takes spacing first even though modifier is the first field, and invoke also
     * passes spacing before modifier.
     */
    public TrendSearchTitleSectionContentLambda(float spacing, int changed, int changedFlags, ImmutableList titles, Modifier modifier, Function1 onTitleClick) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.titles = titles;
        this.onTitleClick = onTitleClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer)(p0);
        int $force = (Integer)(p1);
        int $changed = this.changed;
        int $default = this.changedFlags;
        // Reading the final field into a local changes nothing, because the same modifier is
        // passed on every call.
        Modifier localModifier = this.modifier;
        return TrendSearchTitleSectionKt.restartTrendSearchTitleSection(spacing, localModifier, $changed, titles, onTitleClick, $composer, $default, $force);
    }
}

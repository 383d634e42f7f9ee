/*
 * Packages a point count, a width, a height and a modifier into a two-argument function for a
 * composable slot. When Compose calls invoke, it casts its arguments to a Composer and an int
 * change mask and passes everything to PointCountKt.invokePointCount.
 */
package com.lorvibex.presentation.freemium.common.footer.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PointCountLambda implements Function2 {
    public final Modifier modifier;
    public final int pointCount;
    public final int width;
    public final int height;

    /**
     * The constructor takes the count, then the sizes, then the modifier; invoke moves the
     * modifier to second place.
     */
    public PointCountLambda(int pointCount, int width, int height, Modifier modifier) {
        this.modifier = modifier;
        this.pointCount = pointCount;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        int width = this.width;
        int height = this.height;
        Modifier modifier = this.modifier;
        return PointCountKt.invokePointCount(pointCount, modifier, width, height, $composer, $changed);
    }
}

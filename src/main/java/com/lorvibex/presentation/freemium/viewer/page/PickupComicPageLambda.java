/*
 * Takes a Composer and an int and forwards them, together with its captured Modifier, two
 * Function0 values and changed int, to PickupComicPageKt.recomposePickupComicPage.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickupComicPageLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final int changed;

    /**
     * The constructor takes changed first, but recomposePickupComicPage receives it after both
     * callbacks and before the Composer.
     */
    public PickupComicPageLambda(int changed, Modifier modifier, Function0 firstCallback, Function0 secondCallback) {
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer recompose = (Composer) obj;
        // The second argument arrives boxed as a Number and is unboxed here; a non-Number throws
        // ClassCastException.
        int intValue = ((Number) obj2).intValue();
        return PickupComicPageKt.recomposePickupComicPage(this.modifier, this.firstCallback, this.secondCallback, this.changed, recompose, intValue);
    }
}

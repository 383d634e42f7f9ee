/*
 * Holds the arguments for one of two composable calls and forwards them, plus the Composer and int
 * passed to invoke, to the call chosen by variant. Variant 0 calls
 * RecommendationComicsKt.recomposeRecommendationComics with a String item, an ImmutableList
 * payload and a Function1 callback. Any other variant calls
 * ShortVideoBookCardKt.invokeShortVideoBookCard with a ShortVideo item and two Function0 values.
 * Each constructor fixes variant itself, so the values it stores match the casts in the branch it
 * selects.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.domain.model.ShortVideo;
import com.lorvibex.presentation.shortvideo.section.ShortVideoBookCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class RecommendationContentLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int variant;
    /**
     * Typed as Object because it is a String for variant 0 and a ShortVideo otherwise.
     */
    public final Object item;
    public final boolean flag;
    /**
     * Holds an ImmutableList for variant 0 and a Function0 for the short video variant.
     */
    public final Object payload;
    /**
     * Declared as kotlin.Function so it can carry either a Function1 or a Function0, depending on
     * variant.
     */
    public final Function callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant to 1, which invoke handles in its default branch; payload and callback are both
     * Function0 here.
     */
    public RecommendationContentLambda(ShortVideo item, boolean flag, Function0 payload, Function0 callback, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.item = item;
        this.flag = flag;
        this.payload = payload;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Flag and modifier come first in this call, whereas the short video call
                    // passes the item first and the modifier after both callbacks.
                    return RecommendationComicsKt.recomposeRecommendationComics(this.flag, this.modifier, (String) this.item, (ImmutableList) this.payload, (Function1) this.callback, this.changed, this.defaults, composer, intValue);
                }
            // Any variant except 0 arrives here; only the constructor taking a ShortVideo sets
            // such a value.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    return ShortVideoBookCardKt.invokeShortVideoBookCard((ShortVideo) this.item, this.flag, (Function0) this.payload, (Function0) this.callback, this.modifier, this.changed, this.defaults, composer, intValue);
                }
        }
    }

    /**
     * Always builds variant 0, so item must be a String, payload a ImmutableList and callback a Function1.
     */
    public RecommendationContentLambda(boolean flag, Modifier modifier, String item, ImmutableList payload, Function1 callback, int changed, int defaults) {
        this.variant = 0;
        this.flag = flag;
        this.modifier = modifier;
        this.item = item;
        this.payload = payload;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}

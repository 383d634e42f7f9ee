/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The constructor that is used fixes the variant: the ImmutableList-first
 * overload sets 0 and routes to RecommendedOriginalTitlesSectionKt.b, and the Modifier-first
 * overload sets 1 and routes to StoreTopBarKt.b. The payload and callback fields are typed loosely
 * so both argument shapes fit, and each branch of invoke casts them back to the types its
 * constructor stored.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.store.common.section.StoreTopBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class RecommendedOriginalTitlesOrStoreTopBarLambda implements Function2 {
    // 0: recommended original titles section, otherwise: store top bar.
    public final int variant;
    /**
     * Holds an ImmutableList in variant 0 and a Function0 in variant 1.
     */
    public final Object payload;
    public final Modifier modifier;
    public final Function0 action;
    /**
     * Holds a Function2 in variant 0 and a Function0 in variant 1.
     */
    public final Function callback;
    public final int changed;
    public final int defaults;

    public RecommendedOriginalTitlesOrStoreTopBarLambda(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function0 function0, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.payload = items;
        this.modifier = modifier;
        this.action = function0;
        this.callback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int i = this.changed;
                    int i2 = this.defaults;
                    return RecommendedOriginalTitlesSectionKt.b((kotlinx.collections.immutable.ImmutableList) this.payload, this.modifier, this.action, (Function2) this.callback, i, i2, composer, intValue);
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    int i3 = this.changed;
                    int i4 = this.defaults;
                    // Unlike variant 0, this call leads with modifier and action, then passes
                    // payload third and callback fourth.
                    return StoreTopBarKt.b(this.modifier, this.action, (Function0) this.payload, (Function0) this.callback, i3, i4, composer2, intValue2);
                }
        }
    }

    /**
     * Stores the second Function0 in payload and the third in callback, which is the order the
     * default branch of invoke casts and passes them.
     */
    public RecommendedOriginalTitlesOrStoreTopBarLambda(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.action = function0;
        this.payload = function02;
        this.callback = function03;
        this.changed = i;
        this.defaults = i2;
    }
}

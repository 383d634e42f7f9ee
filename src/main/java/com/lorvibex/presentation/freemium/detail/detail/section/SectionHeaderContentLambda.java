package com.lorvibex.presentation.freemium.detail.detail.section;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.store.common.section.StoreFeatureHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

// Shared by two composables; kind selects which one is called.
public final class SectionHeaderContentLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final Object data;

    public final Function callback;

    public final int changed;

    public final int defaults;

    /**
     * Arguments arrive in a different order from the fields, and kind comes last. Callers must
     * pass changed before defaults to match what invoke forwards.
     */
    public SectionHeaderContentLambda(Modifier modifier, Object data, Function callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawFlags) {
        // For kind 0, data must be a ImmutableList and callback a Function1. For every other kind, data must
        // be a String and callback a Function0. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // rawFlags must be a non-null Integer. It is unboxed and passed on unchanged.
                int intValue = ((Integer) rawFlags).intValue();
                return FreemiumTopTenRankingContainerKt.topTenRankingContainerRecompose(this.modifier, (ImmutableList) this.data, (Function1) this.callback, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) rawComposer;
                int intValue2 = ((Integer) rawFlags).intValue();
                return StoreFeatureHeaderKt.replayHeaderComposable(this.modifier, (String) this.data, (Function0) this.callback, this.changed, this.defaults, composer2, intValue2);
        }
    }
}

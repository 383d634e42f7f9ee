/*
 * Holds a modifier, a position, a click callback and a changed-flags int, so that RecommendSection
 * can later be called as a two-argument Kotlin function that receives the Composer and an Integer.
 */
package com.lorvibex.presentation.newusermission.detail.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecommendSectionLambda implements Function2 {

    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int position;
    public final int changed;

    public RecommendSectionLambda(int position, int changed, Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.position = position;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed by intValue.
        return RecommendSectionKt.RecommendSection(this.modifier, this.position, this.onClick, (Composer) obj, this.changed, ((Integer) obj2).intValue());
    }
}

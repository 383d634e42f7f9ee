/*
 * Captures current and total counts, a long color and a changed int. On invoke it passes them,
 * with the Composer and the unboxed flags, to StepCircles and returns its result.
 */
package com.lorvibex.presentation.dailybonus.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StepCirclesLambda implements Function2 {
    public final int current;
    public final int total;
    public final long color;
    public final int changed;

    /**
     * The constructor takes changed third and color last, but the call passes color before
     * changed.
     */
    public StepCirclesLambda(int current, int total, int changed, long color) {
        this.current = current;
        this.total = total;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        long color = this.color;
        int changed = this.changed;
        return StepCirclesKt.StepCircles(this.current, this.total, color, changed, composer, flags);
    }
}

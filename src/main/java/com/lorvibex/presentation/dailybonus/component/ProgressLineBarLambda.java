/*
 * Captures current and total counts and two long-encoded colors. On invoke it forwards them, with
 * the changed int, the Composer and the flags, to the progress-line recompose function and returns
 * its result.
 */
package com.lorvibex.presentation.dailybonus.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProgressLineBarLambda implements Function2 {
    public final int current;
    public final int total;
    public final long color;
    public final long backgroundColor;
    public final int changed;

    /**
     * The constructor order is current, total, changed and then the two colors, so changed sits
     * between the counts and the colors, unlike the field order.
     */
    public ProgressLineBarLambda(int current, int total, int changed, long color, long backgroundColor) {
        this.current = current;
        this.total = total;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        long backgroundColor = this.backgroundColor;
        int changed = this.changed;
        return ProgressLineKt.recomposeProgressLine(this.current, this.total, this.color, backgroundColor, changed, composer, flags);
    }
}

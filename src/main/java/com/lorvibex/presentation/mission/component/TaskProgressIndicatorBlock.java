/*
 * Captures a progress fraction, a total and two int values, and on each invoke passes them with
 * the supplied Composer and int to a static helper.
 */
package com.lorvibex.presentation.mission.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TaskProgressIndicatorBlock implements Function2 {
    public final float progress;
    public final int changed;
    public final int total;
    public final int defaults;

    /**
     * Order differs between constructor and call: total comes first here, but progress comes first
     * when the helper is called.
     */
    public TaskProgressIndicatorBlock(int total, float progress, int changed, int defaults) {
        this.progress = progress;
        this.total = total;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return TaskProgressIndicatorKt.a(this.progress, this.total, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}

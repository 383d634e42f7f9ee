/*
 * Acts as a draw callback: it receives a DrawScope and passes it, with the captured color, the
 * current and total counts and the background color, to the progress-line drawing function,
 * returning that function's result.
 */
package com.lorvibex.presentation.dailybonus.component;

import kotlin.jvm.functions.Function1;

public final class ProgressLineDrawLambda implements Function1 {
    public final long color;
    public final int current;
    public final int total;
    public final long backgroundColor;

    public ProgressLineDrawLambda(int current, int total, long color, long backgroundColor) {
        this.color = color;
        this.current = current;
        this.total = total;
        this.backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScopeArg) {
        // The argument is cast to DrawScope, so any other object throws ClassCastException.
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) drawScopeArg;
        int current = this.current;
        int total = this.total;
        return ProgressLineKt.drawProgressLine(this.color, current, total, this.backgroundColor, drawScope);
    }
}

/*
 * Keeps the enabled flag, click callback and changed word for the takeover submit button, and when
 * called with a Composer and an int flag word, calls that composable with them after unboxing the
 * second argument.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda for the takeover submit button.
public final class TakeoverSubmitButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public TakeoverSubmitButtonLambda(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // A null p2 throws NullPointerException here when it is unboxed.
        int changedFlags = (Integer)p2;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        return TakeoverSubmitButtonKt.TakeoverSubmitButton(this.enabled, changed, onClick, composer, changedFlags);
    }
}

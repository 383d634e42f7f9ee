/*
 * Captures an enabled flag, an int value, a click callback and a changed int. On invoke it hands
 * them, with the Composer and the unboxed flags, to the watch button recompose function and
 * returns its result.
 */
package com.lorvibex.presentation.dailybonus.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyBonusWatchCmButtonLambda implements Function2 {
    public final boolean enabled;
    public final int value;
    public final Function0 onClick;
    public final int changed;

    public DailyBonusWatchCmButtonLambda(int value, int changed, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Arguments leave in the order enabled, value, onClick, changed, composer, flags, which
        // differs from the constructor's order.
        return DailyBonusWatchCmButtonKt.recomposeDailyBonusWatchCmButton(this.enabled, this.value, this.onClick, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}

/*
 * Captures an enabled flag, an int value, a click callback and a changed int. On invoke it sends
 * them, with the Composer and the unboxed flags, to the daily bonus card recompose function and
 * returns its result.
 */
package com.lorvibex.presentation.dailybonus.section;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyBonusCardLambda implements Function2 {
    public final boolean enabled;
    public final int value;
    public final Function0 onClick;
    public final int changed;

    public DailyBonusCardLambda(int value, int changed, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        Function0 onClick = this.onClick;
        int changed = this.changed;
        // The call order enabled, value, onClick, changed, composer, flags matches the
        // watch-button wrapper, so the two wrappers differ only in the function they call.
        return DailyBonusCardKt.recomposeDailyBonusCard(this.enabled, this.value, onClick, changed, composer, flags);
    }
}

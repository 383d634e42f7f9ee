/*
 * Adapts a two-argument function call into one call that renders the bonus medal receive button
 * content. It supplies the enabled flag, onClick callback and changed value captured at
 * construction, plus the Composer and unboxed int given on each invoke.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMedalReceiveButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public BonusMedalReceiveButtonLambda(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Arguments go out as enabled, changed, onClick, which is not the order the constructor
        // takes them in.
        return BonusMedalReceiveButtonKt.bonusMedalReceiveButtonContent(this.enabled, this.changed, this.onClick, composer, intValue);
    }
}

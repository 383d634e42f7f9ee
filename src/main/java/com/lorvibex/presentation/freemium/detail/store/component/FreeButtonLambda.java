/*
 * Stores a button's arguments and replays them: invoke, given a Composer and a boxed integer flags
 * value, passes the stored modifier, value, enabled flag and click callback to freeButtonRecompose
 * and returns its result.
 */
package com.lorvibex.presentation.freemium.detail.store.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreeButtonLambda implements Function2 {

    public final Modifier modifier;

    public final Function0 onClick;

    public final boolean enabled;

    public final int value;

    public final int changed;

    public FreeButtonLambda(int value, int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawFlags) {
        Composer composer = (Composer) rawComposer;
        int intValue = ((Integer) rawFlags).intValue();
        // Argument order differs from the constructor: the composer precedes the stored changed
        // value, and the invoke-time flags go last.
        return FreeButtonKt.freeButtonRecompose(this.modifier, this.value, this.enabled, this.onClick, composer, this.changed, intValue);
    }
}

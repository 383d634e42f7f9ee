/*
 * Captures a Modifier, an int value, a checked flag, a click callback and a changed int. On invoke
 * it passes all of them, with the Composer and the unboxed flags, to the favorite-button recompose
 * function and returns that function's result.
 */
package com.lorvibex.presentation.dailybonus.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyBonusFavoriteButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final Function0 onClick;
    public final int value;
    public final int changed;

    /**
     * The constructor takes value and changed first, while invoke passes changed only after the
     * Composer.
     */
    public DailyBonusFavoriteButtonLambda(int value, int changed, Modifier modifier, Function0 onClick, boolean checked) {
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        return DailyBonusFavoriteButtonKt.recomposeDailyBonusFavoriteButton(this.modifier, this.value, this.checked, this.onClick, (Composer) composerArg, this.changed, ((Integer) flagsArg).intValue());
    }
}

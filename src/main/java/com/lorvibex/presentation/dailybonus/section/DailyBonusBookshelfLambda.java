/*
 * Captures a Modifier, an int value, a click callback and a changed int. On invoke it forwards
 * them, with the Composer and the flags, to the bookshelf-button recompose function and returns
 * its result.
 */
package com.lorvibex.presentation.dailybonus.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyBonusBookshelfLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int value;
    public final int changed;

    public DailyBonusBookshelfLambda(int value, int changed, Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Here the Composer goes before changed, the reverse of the order used by the card and
        // watch-button wrappers.
        return DailyBonusBookshelfButtonKt.recomposeDailyBonusBookshelfButton(this.modifier, this.value, this.onClick, (Composer) composerArg, this.changed, ((Integer) flagsArg).intValue());
    }
}

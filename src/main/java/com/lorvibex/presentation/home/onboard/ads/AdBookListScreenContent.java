/*
 * Captures the arguments of one AdBookListScreen render so it can be replayed as a Function2
 * taking a Composer and an int. Each invoke passes the stored modifier, text, subText, value,
 * action and flags, plus the incoming Composer and int, to
 * AdBookListScreenKt.renderAdBookListScreen.
 */
package com.lorvibex.presentation.home.onboard.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdBookListScreenContent implements Function2 {
    public final String text;
    public final String subText;
    public final Modifier modifier;
    public final Function0 action;
    public final int value;
    public final int flags;

    /**
     * The parameter order differs from the field order, with value and flags coming first.
     */
    public AdBookListScreenContent(int value, int flags, Modifier modifier, String text, String subText, Function0 action) {
        this.text = text;
        this.subText = subText;
        this.modifier = modifier;
        this.action = action;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer, because unboxing a null throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        String text = this.text;
        String subText = this.subText;
        return AdBookListScreenKt.renderAdBookListScreen(this.modifier, text, subText, this.value, this.action, composer, this.flags, intValue);
    }
}

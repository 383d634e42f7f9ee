/*
 * Captures a Modifier, a Function0 action and two int flags, then forwards them to
 * ComebackMissionDetailTopBarKt.c when Compose invokes it with a Composer and an Integer.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionDetailTopBarContent implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ComebackMissionDetailTopBarContent(int i, int i2, Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the second argument, so a null throws NullPointerException and a non-Integer
        // throws ClassCastException before the forward.
        int intValue = (Integer) obj2;
        int changed = this.changed;
        int defaults = this.defaults;
        // The arguments go in a fixed order that differs from the field order: modifier, changed,
        // action, composer, defaults, then the unboxed int.
        return ComebackMissionDetailTopBarKt.c(this.modifier, changed, this.action, composer, defaults, intValue);
    }
}

/*
 * Captures a modifier, an action, an enabled flag and two masks so the comeback mission receive
 * button can be re-run with a Composer and an int. Unlike the other classes here, it has a single
 * target and no kind selector.
 */
package com.lorvibex.presentation.comebackmission.achieve.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComebackMissionReceiveButtonLambda implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ComebackMissionReceiveButtonLambda(int changed, int defaults, Modifier modifier, Function0 action, boolean enabled) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int changed = this.changed;
        int defaults = this.defaults;
        Function0 action = this.action;
        // The enabled flag sits between changed and action in the restart call, which differs from
        // the constructor order.
        return ComebackMissionReceiveButtonKt.restartComebackMissionReceiveButton(modifier, changed, enabled, action, composer, defaults, intValue);
    }
}

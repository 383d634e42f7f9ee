/*
 * Stores a modifier, a click action, a changed mask and a defaults mask so one of two button
 * composables can be re-run with a Composer and an int. Kind 0 restarts the comeback mission
 * detail button, and any other kind restarts the takeover back-to-my-page button. Both receive
 * identical arguments in the same order.
 */
package com.lorvibex.presentation.comebackmission.achieve.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.menu.takeover.section.TakeoverBackToMyPageButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComebackMissionDetailButtonLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Argument order is changed, defaults, kind, modifier, action. The three leading ints share a
     * type, so a mix-up compiles silently.
     */
    public ComebackMissionDetailButtonLambda(int changed, int defaults, int kind, Modifier modifier, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int changed = this.changed;
                int defaults = this.defaults;
                Function0 action = this.action;
                // The restart call takes modifier, changed and action, then composer, defaults and
                // the invoke int, interleaving captured and live values.
                return ComebackMissionDetailButtonKt.restartComebackMissionDetailButton(modifier, changed, action, composer, defaults, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int changed = this.changed;
                int defaults = this.defaults;
                Function0 action = this.action;
                return TakeoverBackToMyPageButtonKt.restartTakeoverBackToMyPageButton(modifier, changed, action, composer, defaults, intValue);
            }
        }
    }
}

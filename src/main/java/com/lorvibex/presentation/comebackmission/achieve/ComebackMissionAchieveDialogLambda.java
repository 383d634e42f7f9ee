/*
 * Captures the arguments of one of two composable calls so they can be re-run with a Composer and
 * an int. Each constructor fixes the kind. The one taking a Modifier and a two-argument callback
 * sets kind 1 for the swipe refresh layout, and the one taking three zero-argument actions sets
 * kind 0 for the step 2 dialog. The generic Object fields hold whatever types that constructor
 * received, and invoke casts them back.
 */
package com.lorvibex.presentation.comebackmission.achieve;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.common.compose.SwipeRefreshLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComebackMissionAchieveDialogLambda implements Function2 {
    public final int kind;
    public final boolean firstFlag;
    public final Function0 action;
    /**
     * Holds a Modifier for kind 1, or a zero-argument action for kind 0.
     */
    public final Object extra;
    public final boolean secondFlag;
    /**
     * Holds a two-argument callback for kind 1, or a zero-argument action for kind 0.
     */
    public final Object callback;
    public final int changed;
    public final int defaults;

    public ComebackMissionAchieveDialogLambda(boolean firstFlag, Function0 action, Modifier extra, boolean secondFlag, Function2 callback, int changed, int defaults) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.action = action;
        this.extra = extra;
        this.secondFlag = secondFlag;
        this.callback = callback;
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
                // For kind 0 both flags are passed together ahead of the three actions, matching
                // the kind 0 constructor rather than the field order.
                return ComebackMissionAchieveStep2DialogKt.restartStep2Dialog(firstFlag, secondFlag, action, (Function0) extra, (Function0) callback, changed, defaults, composer,
                        intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int changed = this.changed;
                int defaults = this.defaults;
                // These casts succeed because the kind 1 constructor is the only one that stores a
                // Modifier in extra and a Function2 in callback.
                return SwipeRefreshLayoutKt.restartSwipeRefreshLayout(firstFlag, action, (Modifier) extra, secondFlag, (Function2) callback, changed, defaults, composer, intValue);
            }
        }
    }

    public ComebackMissionAchieveDialogLambda(boolean firstFlag, boolean secondFlag, Function0 action, Function0 extra, Function0 callback, int changed, int defaults) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Captures a modifier, a click callback and two int values, then on each invoke passes them,
 * together with the supplied Composer and int, to one of two static helpers chosen by kind. Both
 * helpers take the same six arguments in the same order.
 */
package com.lorvibex.presentation.mission;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.mission.component.TaskNotCompleteButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionComposeActionBlock implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Modifier modifier;
    public final int defaults;
    public final Function0 onClick;
    public final int changed;

    public MissionComposeActionBlock(int changed, int defaults, int kind, Modifier modifier, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer, or the casts throw; the stored changed and
     * defaults values are passed along unchanged on every call.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return MyPageMissionBannerKt.d(this.modifier, this.changed, this.onClick, (Composer) obj, this.defaults, ((Integer) obj2).intValue());
            default:
                return TaskNotCompleteButtonKt.a(this.modifier, this.changed, this.onClick, (Composer) obj, this.defaults, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Wraps a stored no-argument callback as a Function0 and, when invoked, passes it to one of three
 * static helpers chosen by kind.
 */
package com.lorvibex.presentation.mission;

import com.lorvibex.presentation.mission.component.TaskNotCompleteButtonKt;
import com.lorvibex.presentation.store.freefeature.section.StoreFreeFeatureDetailItemKt;

import kotlin.jvm.functions.Function0;

public final class MissionButtonAction implements Function0 {
    public final Function0 action;
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public MissionButtonAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return MyPageMissionBannerKt.a(this.action);
            case 1: return TaskNotCompleteButtonKt.b(this.action);
            // Any kind other than 0 or 1, including negative values, takes this branch.
            default: return StoreFreeFeatureDetailItemKt.d(this.action);
        }
    }
}

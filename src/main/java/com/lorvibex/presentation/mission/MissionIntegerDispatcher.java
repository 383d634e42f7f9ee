/*
 * Forwards its single argument to one of three static helpers by kind, keeping no state besides
 * kind.
 */
package com.lorvibex.presentation.mission;

import com.lorvibex.data.utils.SingleExtKt;
import com.lorvibex.presentation.mission.section.TaskCellKt;

import kotlin.jvm.functions.Function1;

public final class MissionIntegerDispatcher implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public MissionIntegerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: return MissionDialogKt.j((Integer) obj);
            case 1: return TaskCellKt.l((Integer) obj);
            // Unlike the other branches, this one casts the argument to Throwable rather than
            // Integer.
            default: return SingleExtKt.b((Throwable) obj);
        }
    }
}

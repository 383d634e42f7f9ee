/*
 * Wraps a callback as a Function0 and forwards it to one of two static helpers by kind; kind 0
 * needs the stored action to be a Function0, any other kind a Function1, or the cast throws.
 */
package com.lorvibex.presentation.mission;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MissionErrorDetailAction implements Function0 {
    public final Function action;
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public MissionErrorDetailAction(Function action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return ReceiveErrorDialogKt$ReceiveErrorDialog$4.a((Function0) this.action);
            default: return MissionDialogScreenKt.a((Function1) this.action);
        }
    }
}

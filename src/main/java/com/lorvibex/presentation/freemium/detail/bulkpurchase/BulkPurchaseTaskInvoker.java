/*
 * Binds a callback and one argument so that a screen can hand over a ready no-argument action.
 * invoke() picks a helper by kind and passes it the callback, cast to Function2 or Function1,
 * together with the argument cast to the matching dialog message or Task type.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.mission.Task;
import com.lorvibex.presentation.mission.section.TaskCellKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actions.ActionHolder;

// Shared lambda body; kind selects which call is made.
public final class BulkPurchaseTaskInvoker implements Function0 {
    public final int kind;
    /**
     * Declared as ActionHolder but cast to Function2 for kinds 0 and 1 and to Function1 otherwise.
     * The object passed in must therefore implement the interface its kind expects, or invoke()
     * throws ClassCastException.
     */
    public final ActionHolder callback;
    public final Object argument;

    public BulkPurchaseTaskInvoker(ActionHolder callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissReloadAllInfo((Function2) this.callback, (BulkPurchaseScreenDialogMessage.ReloadAllInfo) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissNewUserMissionAchievement((Function2) this.callback, (FreemiumViewerScreenDialogMessage.NewUserMissionAchievement) this.argument);
            // Any kind except 0 and 1 treats the argument as a Task and passes it, with the
            // one-argument callback, to the task cell click helper.
            default:
                Task task = (Task) this.argument;
                return TaskCellKt.onTaskClicked((Function1) this.callback, task);
        }
    }
}

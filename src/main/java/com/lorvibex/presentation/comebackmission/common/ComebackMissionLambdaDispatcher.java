/*
 * Wraps one captured no-argument callback in a Function0 whose invoke passes it to one of four
 * helper functions, chosen by lambdaId. Both the callback and the id are final and set in the
 * constructor, so a given instance takes the same branch on every call.
 */
package com.lorvibex.presentation.comebackmission.common;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.detail.detail.component.TicketNotificationSwitchKt;
import com.lorvibex.presentation.mission.MissionExpiredDialogKt;

import kotlin.jvm.functions.Function0;

// Shared Function0 whose lambdaId selects which lambda body runs
public final class ComebackMissionLambdaDispatcher implements Function0 {
    /**
     * Ids 0, 1 and 2 each select a named helper. Any other value, including negatives, runs the
     * default branch, MissionExpiredDialogKt.invokeDismiss.
     */
    public final int lambdaId;
    public final Function0 callback;

    public ComebackMissionLambdaDispatcher(Function0 function0, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch passes the stored callback and returns the helper's result unchanged.
        switch (this.lambdaId) {
            case 0:
                Function0 function0 = this.callback;
                return ComebackMissionExpiredDialogKt.invokeConfirmCallback(function0);
            case 1:
                Function0 function02 = this.callback;
                return ComicReadConfirmationDialogContentScreenKt.invokeDismissCallback(function02);
            case 2:
                Function0 function03 = this.callback;
                return TicketNotificationSwitchKt.invokeTicketNotificationAction(function03);
            default:
                Function0 function04 = this.callback;
                return MissionExpiredDialogKt.invokeDismiss(function04);
        }
    }
}

/*
 * Defers one of two calls until invoke: variant 0 dismisses the comic-detail saving-time item
 * dialog, and every other value confirms the viewer's new-user mission achievement. Both receive
 * the stored Function2 target and the argument cast to the message type of that branch.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailSavingTimeDialogLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    /**
     * A mismatch between this object and the variant throws ClassCastException at invoke time.
     */
    public final Object argument;

    public DetailSavingTimeDialogLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchUseSavingTimeItemDismiss(this.target, (FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem) this.argument);
            default:
                return FreemiumViewerDialogScreenKt.confirmNewUserMissionAchievement(this.target, (FreemiumViewerScreenDialogMessage.NewUserMissionAchievement) this.argument);
        }
    }
}

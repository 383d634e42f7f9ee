/*
 * Wraps one Function0 callback. When invoked, it hands that callback to one of three static
 * functions chosen by classId and returns whatever that function returns. Each instance fixes its
 * classId at construction, so one class serves several call sites.
 */
package com.lorvibex.presentation.bonusmedal.dialog;

import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.mission.ReceiveErrorDialogKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalDialogActionLambda implements Function0 {

    // Selects which lambda body this shared class runs.
    public final int classId;

    public final Function0 callback;

    public BonusMedalDialogActionLambda(Function0 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 have their own targets. Every other value, negatives included, falls to the
        // default branch, ReceiveErrorDialogKt.runOnDismiss, instead of failing.
        switch (this.classId) {
            case 0:
                return ReceiveFailedDialogKt.runOnDismiss(this.callback);
            case 1:
                return BonusMedalBannerAfterAchievementKt.runCallback(this.callback);
            default:
                return ReceiveErrorDialogKt.runOnDismiss(this.callback);
        }
    }
}

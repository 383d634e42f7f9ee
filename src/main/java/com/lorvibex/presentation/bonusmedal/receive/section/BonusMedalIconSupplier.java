/*
 * Maps a construction-time code to one of three parameterless static functions and exposes the
 * choice as a Function0 whose invoke() returns that function's result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.common.compose.component.XIconKt;
import com.lorvibex.presentation.mission.MissionRewardReceivedDialogKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalIconSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalIconSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnReceiveClick();
            case 1:
                return XIconKt.doNothing();
            // Code 2 and every unmatched code, negative ones included, call this function.
            default:
                return MissionRewardReceivedDialogKt.onPreview1DismissClicked();
        }
    }
}

/*
 * Supplies a Function0 whose invoke() calls one of three parameterless static functions, picked by
 * the integer code fixed at construction, and returns its result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component.PurchasedFreeBookRowKt;
import com.lorvibex.presentation.mission.MissionRewardReceivedDialogKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalBadgeSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalBadgeSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnMedalClick();
            case 1:
                return PurchasedFreeBookRowKt.doNothing();
            // Codes other than 0 and 1 all fall through to this call, so code 2 and code 99 behave
            // the same.
            default:
                return MissionRewardReceivedDialogKt.onPreview2DismissClicked();
        }
    }
}

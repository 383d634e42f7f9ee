/*
 * A Function0 that calls one of three parameterless static functions, chosen by the code passed to
 * its constructor, and returns that function's result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.mission.MyPageMissionBannerKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalMissionSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalMissionSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalConditionDialogKt.noOpReceiveCompletePreviewAction();
            case 1:
                return PromotionEventsScreenKt.previewSomeEventsUnitA();
            // Taken by code 2 and by any code other than 0 and 1.
            default:
                return MyPageMissionBannerKt.onMyPageMissionBannerPreviewDismissed();
        }
    }
}

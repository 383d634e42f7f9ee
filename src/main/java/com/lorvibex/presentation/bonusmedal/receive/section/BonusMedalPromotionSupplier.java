/*
 * Wraps four parameterless static calls in one Function0 keyed by a construction-time code;
 * invoke() returns the chosen call's result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContentKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalPromotionSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalPromotionSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnCellAction();
            case 1:
                return ComicReadConfirmationDialogContentScreenKt.ticketPreviewOnDismiss();
            case 2:
                return PromotionEventsScreenKt.previewSomeEventsUnitC();
            case 3:
                return TakeoverTopContentKt.createSecondInputState();
            // Any code outside 0 to 3, such as 4 or -1, calls nothing, so invoke() returns null to
            // the caller.
            default:
                return null;
        }
    }
}

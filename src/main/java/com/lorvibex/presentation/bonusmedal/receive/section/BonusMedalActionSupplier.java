/*
 * Adapts one stored no-argument callback to a Kotlin Function0. It hands the callback to one of
 * four static handlers, chosen by a fixed integer code, and invoke() returns whatever that handler
 * returns.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContentKt;
import com.lorvibex.presentation.menu.takeover.TakeoverDialogKt;
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItemKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalActionSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Passed unchanged to whichever handler the code selects; invoke() never calls it directly.
     */
    public final Function0 action;

    public BonusMedalActionSupplier(Function0 action, int id) {
        this.id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalConditionDialogKt.invokeOnDismiss(this.action);
            case 1:
                return LimitedTimeGiftsContentKt.runExpiredCloseAction(this.action);
            case 2:
                return TakeoverDialogKt.runOnDismissGeneralError(this.action);
            // Any code other than 0, 1 or 2, negatives included, lands here; codes 3 and 7 both
            // reach the purchase-button handler.
            default:
                return StoreBookDetailItemKt.invokeOnPurchaseButtonClicked(this.action);
        }
    }
}

/*
 * Two-argument callback that forwards a dialog message and a DialogEvent, together with the stored
 * Function1, to one of two handlers chosen by kind. Kind 0 goes to the daily bonus screen's dialog
 * handler, and any other value goes to the freemium comic detail screen's bulk purchase dialog
 * handler.
 */
package com.lorvibex.presentation.dailybonus;

import com.lorvibex.presentation.common.compose.DialogEvent;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyBonusDialogEventHandler implements Function2 {
    public final int kind;
    public final Function1 handler;

    public DailyBonusDialogEventHandler(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object dialogMessage, Object dialogEvent) {
        // The first argument must fit the branch, DailyBonusDialogMessage or
        // BulkPurchaseScreenDialogMessage, or the cast fails.
        switch (this.kind) {
            case 0:
                return DailyBonusScreenKt.onDialogEvent$lambda$0(this.handler, (DailyBonusDialogMessage) dialogMessage, (DialogEvent) dialogEvent);
            default:
                return FreemiumComicDetailScreenKt.onBulkPurchaseDialogEvent$lambda$2(this.handler, (BulkPurchaseScreenDialogMessage) dialogMessage, (DialogEvent) dialogEvent);
        }
    }
}

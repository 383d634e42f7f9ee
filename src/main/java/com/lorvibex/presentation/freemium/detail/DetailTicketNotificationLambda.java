/*
 * Defers one of two calls until invoke: variant 0 dismisses the comic-detail
 * ticket-notification-disabled error, and any other value confirms the bulk-purchase user-info
 * reload. Both receive the stored Function2 target with the argument cast to the message type of
 * the branch, and the helper's result is returned.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailTicketNotificationLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    /**
     * A wrong message type for the variant fails only at invoke, with ClassCastException.
     */
    public final Object argument;

    public DetailTicketNotificationLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchTicketNotificationDisabledDismiss(this.target, (FreemiumComicDetailScreenDialogMessage.TicketNotificationDisabledError) this.argument);
            default:
                return FreemiumComicDetailBulkPurchaseScreenKt.confirmReloadUserInfo(this.target, (BulkPurchaseScreenDialogMessage.ReloadUserInfo) this.argument);
        }
    }
}

/*
 * Captures a dialog callback and its message for later, argument-free execution. By variant,
 * invoke dismisses a comic-detail message, confirms reloading all bulk-purchase info, or, for any
 * other value, dismisses the viewer's coin-shortage dialog. Each helper receives the shared
 * Function2 target and the argument cast to the matching message type.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailReloadAllDialogLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    /**
     * Must be an instance of the message type its variant expects, otherwise invoke throws
     * ClassCastException.
     */
    public final Object argument;

    public DetailReloadAllDialogLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt15(this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.confirmReloadAllInfo(this.target, (BulkPurchaseScreenDialogMessage.ReloadAllInfo) this.argument);
            default:
                return FreemiumViewerDialogScreenKt.dismissCoinNotEnough(this.target, (FreemiumViewerScreenDialogMessage) this.argument);
        }
    }
}

/*
 * Packages a dismissal as a deferred, no-argument call, and the stored variant picks the helper at
 * invoke time. Variant 0 handles a comic-detail message, 1 the completed bulk purchase, and any
 * other value a viewer bonus medal success. Each helper receives the shared Function2 target and
 * the argument cast to its message type.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailCompleteBulkPurchaseLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    /**
     * Typed as Object because its class depends on the variant, so a wrong pairing surfaces as
     * ClassCastException inside invoke, not in the constructor.
     */
    public final Object argument;

    public DetailCompleteBulkPurchaseLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt33(this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissCompleteBulkPurchase(this.target, (BulkPurchaseScreenDialogMessage.CompleteBulkPurchase) this.argument);
            default:
                return FreemiumViewerDialogScreenKt.dismissBonusMedalReceiveSuccess(this.target, (FreemiumViewerScreenDialogMessage.BonusMedalReceiveSuccess) this.argument);
        }
    }
}

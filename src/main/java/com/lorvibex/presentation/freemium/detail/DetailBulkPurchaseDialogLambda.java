/*
 * Wraps one dismissal call as a no-argument function so dialog code can run it later. The variant
 * chosen at construction decides whether invoke dismisses a comic-detail message, a bulk-purchase
 * retry dialog or a viewer mission error. Every branch passes the same stored Function2 target and
 * casts the stored argument to that branch's message type.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailBulkPurchaseDialogLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    public final Object argument;

    public DetailBulkPurchaseDialogLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt5(this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissRetryCheckPointBackDialog(this.target, (BulkPurchaseScreenDialogMessage.RetryCheckPointBackEvent) this.argument);
            // Every variant other than 0 and 1 reaches this branch, so an unexpected number still
            // runs the viewer dismissal rather than failing.
            default:
                return FreemiumViewerDialogScreenKt.dismissNewUserMissionAchievementError(this.target, (FreemiumViewerScreenDialogMessage) this.argument);
        }
    }
}

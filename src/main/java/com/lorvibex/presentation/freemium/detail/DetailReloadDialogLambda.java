/*
 * Turns one dismissal into a no-argument call that runs later, picked by the variant stored at
 * construction. Variant 0 dismisses a comic-detail message, 1 the bulk-purchase user-info reload,
 * and any other value the viewer's read-episode error. Each helper receives the shared Function2
 * target and the argument cast to its own message type, and invoke returns its result.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailReloadDialogLambda implements Function0 {
    public final int variant;
    public final Function2 target;
    public final Object argument;

    public DetailReloadDialogLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Because the switch has no failing branch, a value such as 7 still runs the read-episode
        // dismissal.
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchMessageDismissAt9(this.target, (FreemiumComicDetailScreenDialogMessage) this.argument);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissReloadUserInfo(this.target, (BulkPurchaseScreenDialogMessage.ReloadUserInfo) this.argument);
            default:
                return FreemiumViewerDialogScreenKt.dismissReadEpisodeError(this.target, (FreemiumViewerScreenDialogMessage.ReadEpisodeError) this.argument);
        }
    }
}

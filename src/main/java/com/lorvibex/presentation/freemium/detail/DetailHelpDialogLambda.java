/*
 * Holds a dismissal callback and its dialog message so the dismissal can run later with no
 * arguments. invoke picks the helper by the stored variant: 0 dismisses the comic-detail help
 * dialog, 1 the bulk-purchase book-info reload, and any other value a viewer mission achievement
 * error. Each helper gets the same Function2 target and the argument cast to its message type.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailHelpDialogLambda implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int variant;
    public final Function2 target;
    public final Object argument;

    public DetailHelpDialogLambda(Function2 target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchHelpDismiss(this.target, (FreemiumComicDetailScreenDialogMessage.Help) this.argument);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissReloadBookInfo(this.target, (BulkPurchaseScreenDialogMessage.ReloadBookInfo) this.argument);
            default:
                return FreemiumViewerDialogScreenKt.dismissNewUserMissionV1AchievementError(this.target, (FreemiumViewerScreenDialogMessage) this.argument);
        }
    }
}

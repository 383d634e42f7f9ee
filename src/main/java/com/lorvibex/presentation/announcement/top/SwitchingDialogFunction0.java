/*
 * Binds a callback and one argument into a no-argument Function0 and, when invoked, passes both to
 * one of four static helpers chosen by switchIndex. Index 0 goes to the announcement item click.
 * The other indices go to freemium detail, bulk purchase or viewer dialog handlers. Each of those
 * takes a Function2 and a specific dialog message type.
 */
package com.lorvibex.presentation.announcement.top;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDialogScreenKt;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * dependency is declared as kotlin.Function, but every case casts it to Function1 or Function2. The object
 * passed in must also implement that interface, or the cast fails.
 */
public final class SwitchingDialogFunction0 implements Function0<Object> {
    public final int switchIndex;
    public final kotlin.Function dependency;
    public final Object argument;

    /**
     * point becomes switchIndex; any value other than 0, 1 or 2 reaches the viewer dialog branch,
     * so an unexpected index still calls a handler instead of failing.
     */
    public SwitchingDialogFunction0(kotlin.Function dependency, Object argument, int point) {
        this.switchIndex = point;
        this.dependency = dependency;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (switchIndex) {
            case 0:
                // argument must be an Announcement and dependency a Function1 here; a mismatch
                // throws ClassCastException only when invoke runs, not at construction.
                return AnnouncementsScreenKt.invokeItemClick((Function1)dependency, (Announcement)argument);
            case 1:
                return FreemiumComicDetailDialogScreenKt.dispatchBonusMedalReceiveSuccessDismiss((Function2)dependency, (FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveSuccess) argument);
            case 2:
                return FreemiumComicDetailBulkPurchaseScreenKt.confirmCompleteBulkPurchase((Function2)dependency, (BulkPurchaseScreenDialogMessage.CompleteBulkPurchase) argument);
            default:
                return FreemiumViewerDialogScreenKt.dismissBonusMedalReceiveConfirm((Function2)dependency, (FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm) argument);
        }
    }
}

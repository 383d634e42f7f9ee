/*
 * Holds one of four deferred click or dialog actions as a no-argument callback. The kind decides
 * which action runs, and handler and payload are cast to the types that action expects. Kind 0
 * handles a click on the next-episode number. Kinds 1 and 2 go to dismiss handlers on the detail
 * and bulk-purchase screens. Any other kind confirms receiving the bonus medal on the viewer
 * screen.
 */
package com.lorvibex.presentation.freemium.common.footer.section;

import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDialogScreenKt;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class FooterDialogLambda implements Function0 {
    /**
     * Typed as the common Function supertype because kind 0 needs a Function1 and every other kind
     * needs a Function2. If the handler does not match the kind, the cast throws
     * ClassCastException only when the callback runs, not when it is built.
     */
    public final Function handler;
    /**
     * The payload type also depends on the kind: a NextEpisode for 0, a detail-screen
     * BonusMedalReceiveConfirm for 1, a BulkPurchaseScreenDialogMessage for 2, and a viewer
     * BonusMedalReceiveConfirm otherwise.
     */
    public final Object payload;
    public final int kind;

    public FooterDialogLambda(Function handler, Object payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NextEpisodeSectionKt.onEpisodeNumberClicked((Function1) handler, (FreemiumComicFooterUiModel.NextEpisode) payload);


            case 1:
                return FreemiumComicDetailDialogScreenKt.dispatchBonusMedalReceiveConfirmDismiss((Function2) handler, (FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveConfirm) payload);


            case 2:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissUnauthorizedDialog((Function2) handler, (BulkPurchaseScreenDialogMessage) payload);


            // Reached by any kind other than 0, 1 or 2, for example 3 or -1.
            default:
                return FreemiumViewerDialogScreenKt.confirmBonusMedalReceive((Function2) handler, (FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm) payload);
        }
    }
}

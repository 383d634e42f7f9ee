/*
 * Offers three parameterless static calls through one Function0, selected by a code fixed at
 * construction; invoke() returns the selected call's result unchanged.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalDialogSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalDialogSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnDetailClick();
            case 1:
                return ComicReadConfirmationDialogContentScreenKt.spMedalPreviewOnDismiss();
            // Codes other than 0 and 1, such as 2 or 10, return the value built by
            // createEpisodesOrderState().
            default:
                return FreemiumComicDetailBulkPurchaseScreenKt.createEpisodesOrderState();
        }
    }
}

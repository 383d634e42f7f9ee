/*
 * Gathers four parameterless static functions behind one Function0. invoke() switches on the code
 * given to the constructor and returns the chosen function's result.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.viewer.CompositionLocalsKt;
import com.lorvibex.presentation.shortvideo.section.ShortVideoBookCardKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalCellSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalCellSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnCellClick();
            case 1:
                return ComicReadConfirmationMedalDialogContentKt.onBonusMedalPreviewDismiss();
            // Code 2 returns the value from currentBannerView(); the caller receives it only as an
            // Object and must cast it.
            case 2:
                return CompositionLocalsKt.currentBannerView();
            // Any code outside 0 to 2 ends up here.
            default:
                return ShortVideoBookCardKt.previewBonusMedalNoOp();
        }
    }
}

/*
 * Maps a fixed index to a no-argument Kotlin callback whose result comes from one of five static
 * factories, starting with a blank-character regular expression builder. The chosen factory is
 * called again on each invoke.
 */
package com.lorvibex.helper;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCellKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BulkPurchaseButtonKt;
import com.lorvibex.presentation.freemium.viewer.FirstReadMissionAchievementScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; the index picks which body runs.
public final class MedalFeatureSupplier implements Function0 {
    public final int index;

    public MedalFeatureSupplier(int index) {
        this.index = index;
    }

    @Override 
    public final Object invoke() {
        // Indexes 0 to 3 each pick one branch; anything else, such as 4 or 9, returns the
        // first-read mission screen action.
        switch (this.index) {
            case 0:
                return CommentNgWordCheckerImpl.createBlankCharsRegex();
            case 1:
                return BonusMedalCellKt.onCellSecondaryAction();
            case 2:
                return ComicReadConfirmationMedalDialogContentKt.onFreeMedalPreviewDismiss();
            case 3:
                return BulkPurchaseButtonKt.noOpClick();
            default:
                return FirstReadMissionAchievementScreenKt.onScreenAction();
        }
    }
}

/*
 * A no-argument callback whose invoke runs one of five static calls, chosen by lambdaId, and
 * returns that call's result. Ids 0 to 3 map to a bookshelf preview click, a free medal preview
 * dismiss, a read-bonus medal preview click and the coin purchase shared loading manager getter.
 * Every other id runs the task-received doNothing call.
 */
package com.lorvibex.presentation.dailybonus.section;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadBonusMedalDialogButtonKt;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity;
import com.lorvibex.presentation.mission.component.TaskReceivedButtonKt;

import kotlin.jvm.functions.Function0;

public final class DailyBonusSectionSupplier implements Function0 {
    /**
     * The id is the only captured state, so two instances with equal ids behave identically.
     */
    public final int lambdaId;

    public DailyBonusSectionSupplier(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // lambdaId selects which of the merged lambda bodies runs
        switch (this.lambdaId) {
            case 0:
                return DailyBonusBookshelfButtonKt.bookshelfButtonPreviewOnClick();
            case 1:
                return ComicReadConfirmationDialogContentScreenKt.freeMedalPreviewOnDismiss();
            case 2:
                return ReadBonusMedalDialogButtonKt.readBonusMedalPreviewOnClick();
            case 3:
                return CoinPurchaseActivity.getSharedLoadingManager();
            default:
                return TaskReceivedButtonKt.doNothing();
        }
    }
}

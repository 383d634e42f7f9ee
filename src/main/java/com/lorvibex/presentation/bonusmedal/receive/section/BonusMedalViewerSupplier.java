/*
 * Dispatches a Function0 call to one of nine parameterless static functions, chosen by the code
 * passed to the constructor. The functions are spread across the viewer, daily-bonus and mission
 * packages. invoke() takes no input and does nothing besides the selected call. It returns exactly
 * what that function returns.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep2DialogKt;
import com.lorvibex.presentation.dailybonus.ReceiveItemsScreenKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadTicketDialogButtonKt;
import com.lorvibex.presentation.freemium.common.savingtimeitem.SavingTimeItemDialogLayoutKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePageKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalViewerSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalViewerSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            // Code 0 is the only branch served by a function in this same package; every other
            // branch calls into another package.
            case 0:
                return BonusMedalLastReadCellKt.previewOnBonusMedalComicDetailClicked();
            case 1:
                return ComebackMissionAchieveStep2DialogKt.noOpAction3();
            case 2:
                return ReceiveItemsScreenKt.invokeEmptyReceiveItemsAction();
            case 3:
                return DailyBonusItemCardKt.savingTimeReadFreeHandler();
            case 4:
                return ReadTicketDialogButtonKt.previewTicketOnClick();
            case 5:
                return SavingTimeItemDialogLayoutKt.noOpPreviewUseAction();
            case 6:
                return FreemiumViewerScreenKt.onWebtoonFooterNoopFourth();
            case 7:
                return LastPageKt.noOpCallback4();
            // Code 8 and any code outside 0 to 7 end up here; for example, 8, 9 and -3 all call
            // noOpTwitterClick().
            default:
                return FreemiumViewerLastPageForMedalLastEpisodePageKt.noOpTwitterClick();
        }
    }
}

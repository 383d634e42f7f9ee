/*
 * Adapts a stored changed value to the Function2 shape of a Composer plus a boxed Integer. It
 * forwards all three to one of nine static composable entry points picked by classId. Each
 * instance is tied to one target once constructed. invoke only casts its arguments and dispatches,
 * and holds no other state.
 */
package com.lorvibex.presentation.bonusmedal.dialog;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.BalloonTextKt;
import com.lorvibex.presentation.dailybonus.component.DailyBonusCardHeaderKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCountKt;
import com.lorvibex.presentation.free.search.top.section.FreemiumSearchTopBarKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.PurchasableEpisodeItemKt;
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTagKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.MedalTagKt;
import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveDialogKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalDialogSwitchContent implements Function2 {

    // Selects which composable this shared class restarts.
    public final int classId;

    /**
     * Passed unchanged as the first argument to whichever target runs; this class never reads or
     * alters it.
     */
    public final int changed;

    /**
     * The parameter order is changed first and classId second, the reverse of the assignments
     * below, so callers must pass them in this sequence.
     */
    public BonusMedalDialogSwitchContent(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        // Values 0 through 7 map to their own cases. 8 and every other value, negatives included,
        // reach the default branch. An out-of-range classId therefore still renders
        // NewUserMissionAchieveDialogPreview rather than failing.
        switch (classId) {
            case 0:
                return ReceiveFailedDialogKt.invokePreview(this.changed, composer, intValue);
            case 1:
                return BalloonTextKt.renderWithBorderPreview(this.changed, composer, intValue);
            case 2:
                return DailyBonusCardHeaderKt.DailyBonusCardHeaderContent(this.changed, composer, intValue);
            case 3:
                return DailyBonusItemCountKt.itemCountPreviewContent(this.changed, composer, intValue);
            case 4:
                return FreemiumSearchTopBarKt.invokePreview(this.changed, composer, intValue);
            case 5:
                return PurchasableEpisodeItemKt.previewContent(this.changed, composer, intValue);
            case 6:
                return RevenueModelTypeTagKt.PreviewRevenueModelTypeTagEnd(this.changed, composer, intValue);
            case 7:
                return MedalTagKt.MedalTag(this.changed, composer, intValue);
            default:
                return NewUserMissionAchieveDialogKt.NewUserMissionAchieveDialogPreview(this.changed, composer, intValue);
        }
    }
}

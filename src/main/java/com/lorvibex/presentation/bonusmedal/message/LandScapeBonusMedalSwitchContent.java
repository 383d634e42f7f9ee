/*
 * Turns a stored changed value into a Function2 over a Composer and a boxed Integer. It forwards
 * all three to one of nine static composables chosen by classId. Each instance targets one
 * composable for its lifetime, and invoke only casts its arguments and dispatches.
 */
package com.lorvibex.presentation.bonusmedal.message;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailScreenKt;
import com.lorvibex.presentation.common.compose.component.PurchasedEpisodeLabelKt;
import com.lorvibex.presentation.common.compose.section.MedalStatusKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.common.footer.component.CoinCountKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BookVolumeItemKt;
import com.lorvibex.presentation.freemium.detail.detail.component.DetailButtonKt;

import kotlin.jvm.functions.Function2;

public final class LandScapeBonusMedalSwitchContent implements Function2 {

    // Selects which composable this shared class restarts.
    public final int classId;

    /**
     * Passed through untouched as the first argument of whichever target runs.
     */
    public final int changed;

    /**
     * Arguments arrive as changed then classId, the reverse of the assignments below.
     */
    public LandScapeBonusMedalSwitchContent(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, and the casts throw
        // ClassCastException for other types.
        int intValue = ((Integer) obj2).intValue();
        // Ids 0 to 7 each have a case. 8 and all other values reach DetailButtonRecompose in the
        // freemium.detail.detail.component DetailButtonKt, not the newusermission one used in
        // BonusMedalMessageSwitchContent.
        switch (classId) {
            case 0:
                return LandScapeBonusMedalReceiveMessageKt.LandScapeBonusMedalReceiveMessagePreviewComposable(this.changed, composer, intValue);
            case 1:
                return ComebackMissionDetailScreenKt.RestartComebackMissionDetailScreenStep1Preview(this.changed, composer, intValue);
            case 2:
                return PurchasedEpisodeLabelKt.PurchasedEpisodeLabel(this.changed, composer, intValue);
            case 3:
                return MedalStatusKt.MedalStatusWithPointBackPreview(this.changed, composer, intValue);
            case 4:
                return ComicReadConfirmationDialogContentScreenKt.ComicReadConfirmationDialogContentSpMedalScreen(this.changed, composer, intValue);
            case 5:
                return PaymentDialogButtonKt.PaymentDialogButton(this.changed, composer, intValue);
            case 6:
                return CoinCountKt.CoinCountWithPointBackPreview(this.changed, composer, intValue);
            case 7:
                return BookVolumeItemKt.recomposePreviewBookVolumeItem(this.changed, composer, intValue);
            default:
                return DetailButtonKt.DetailButtonRecompose(this.changed, composer, intValue);
        }
    }
}

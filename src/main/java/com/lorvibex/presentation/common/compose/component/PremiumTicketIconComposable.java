/*
 * Captures a single int and acts as a two-argument function over a Composer and a boxed int. It
 * forwards the int, the Composer and the unboxed argument to one of eight helpers selected by the
 * variant. Every branch uses the same three-argument shape.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.free.todaysupdated.UpdatedDateHeaderItemKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadTicketDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.EpisodesHeaderKt;
import com.lorvibex.presentation.menu.takeover.TakeoverScreenKt;
import com.lorvibex.presentation.onboard.OnBoardingAdBookListScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class PremiumTicketIconComposable implements Function2 {
    public final int variant;
    public final int value;

    public PremiumTicketIconComposable(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Composer cast runs before the switch, so a wrong first argument throws for every
        // variant. The int, by contrast, is unboxed inside each branch.
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                return LargePremiumTicketIconKt.invokeLargePremiumTicketIcon(this.value, composer, ((Integer) changedObject).intValue());
            case 1:
                return SpMedalIcon20Kt.invokeSpMedalIcon20(this.value, composer, ((Integer) changedObject).intValue());
            case 2:
                return DailyBonusItemCardKt.savingTimePreviewContent(this.value, composer, ((Integer) changedObject).intValue());
            case 3:
                return UpdatedDateHeaderItemKt.updatedDateHeaderPreview0Restart(this.value, composer, ((Integer) changedObject).intValue());
            case 4:
                return ReadTicketDialogButtonKt.previewTicketScope(this.value, composer, ((Integer) changedObject).intValue());
            case 5:
                return EpisodesHeaderKt.invokePreviewEpisodesHeader(this.value, composer, ((Integer) changedObject).intValue());
            case 6:
                return TakeoverScreenKt.invokePreviewTakeoverScreenCompleted(this.value, composer, ((Integer) changedObject).intValue());
            // Variants 0 through 6 are matched one by one; 7 and every other value, including
            // negatives, reach the onboarding preview helper.
            default:
                return OnBoardingAdBookListScreenKt.invokeOnBoardingAdBookListScreenPreview(this.value, composer, ((Integer) changedObject).intValue());
        }
    }
}

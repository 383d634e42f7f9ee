/*
 * Turns a stored changed value and lambdaId into a Function2 that accepts a Composer and an int at
 * call time. It forwards all three to one of seven preview-style functions. Ids 0 to 5 each name a
 * target, and every other id runs ShortcutSectionKt.invokeShortcutSectionPreview. The instance
 * holds no other state, so equal calls always reach the same target.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.presentation.common.compose.component.BubbleTextKt;
import com.lorvibex.presentation.common.compose.component.PointIconKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.common.footer.component.BonusMedalCountKt;
import com.lorvibex.presentation.home.shortcut.ShortcutSectionKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda whose lambdaId selects the target function
public final class ComebackMissionDetailFooterComposable implements Function2 {
    /**
     * Read only by invoke's switch. It is final, so the target cannot change after construction.
     */
    public final int lambdaId;
    /**
     * Passed as the first argument to whichever target runs, ahead of the composer and the int
     * from the caller.
     */
    public final int changed;

    /**
     * The parameter order is changed first and lambdaId second. Swapping them silently picks
     * another target. For example, intending changed 3 and lambdaId 0 (the step-2 tomorrow
     * preview) but passing (0, 3) stores lambdaId 3 and runs invokeSellPreview.
     */
    public ComebackMissionDetailFooterComposable(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value = this.lambdaId;
        // A composer that is not a androidx.compose.runtime.Composer throws ClassCastException, and a null second argument
        // throws NullPointerException on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Example: lambdaId 4 calls recomposeSecondPaymentDialogButtonPreview(changed, composer,
        // intValue). lambdaId 9 matches no case and runs the shortcut section preview.
        switch (value) {

            case 0:
                return ComebackMissionDetailScreenKt.restartComebackMissionDetailScreenStep2TomorrowPreview(
                    changed, composer, intValue);
            case 1:
                return BubbleTextKt.centerBubbleTextPreview(
                    changed, composer, intValue);
            case 2:
                return PointIconKt.invokePointIconPreview(
                    changed, composer, intValue);
            case 3:
                return ComicReadConfirmationDialogContentScreenKt.invokeSellPreview(
                    changed, composer, intValue);
            case 4:
                return PaymentDialogButtonKt.recomposeSecondPaymentDialogButtonPreview(
                    changed, composer, intValue);
            case 5:
                return BonusMedalCountKt.invokeBonusMedalCountPreview(
                    changed, composer, intValue);
            default:
                return ShortcutSectionKt.invokeShortcutSectionPreview(
                    changed, composer, intValue);
        }
    }
}

/*
 * Packs nine composable call targets into one Function2 class. The constructor fixes a selector
 * and an int arg. Each invoke takes a Composer and the int named changed, and forwards arg,
 * composer and changed to the target the selector picks. The selector is final, so an instance
 * always dispatches to the same target. Selectors 0 to 7 pick fixed targets, and any other value,
 * negatives included, falls to the default branch.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCellKt;
import com.lorvibex.presentation.dailybonus.section.RemainCountTextKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsScreenKt;
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryScreenKt;
import com.lorvibex.presentation.mission.component.ClearLabelKt;
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescriptionKt;
import com.lorvibex.presentation.shortvideo.section.ShortVideoBookCardKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalReceiveSwitchFunction1 implements Function2 {

    public final int selector;
    public final int arg;

    /**
     * The parameter order is (arg, selector), the reverse of the field order. Swapping them at a
     * call site routes to a different target without any error, for example (3, 0) calls the
     * BonusMedalScreenKt target with arg 3.
     */
    public BonusMedalReceiveSwitchFunction1(int arg, int selector) {
        super();
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer0 = (Composer)p0;
        // Unboxing p1 throws NullPointerException if it is null, and the casts throw
        // ClassCastException if p0 is not a Composer or p1 is not an Integer.
        int changed = (Integer)p1;
        switch(this.selector) {
            case 0: {
                return BonusMedalScreenKt.invokePreviewBonusMedalScreen(this.arg, composer0, changed);
            }
            case 1: {
                return BonusMedalCellKt.recomposeBonusMedalCellPreview(this.arg, composer0, changed);
            }
            case 2: {
                return RemainCountTextKt.previewRemainCountTextCompleteContent(this.arg, composer0, changed);
            }
            case 3: {
                return ComicReadConfirmationMedalDialogContentKt.rerunBonusMedalPreview(this.arg, composer0, changed);
            }
            case 4: {
                return LimitedTimeGiftsScreenKt.recomposeLimitedTimeGiftsPreview(this.arg, composer0, changed);
            }
            case 5: {
                return CoinHistoryScreenKt.previewCoinHistoryScreen(this.arg, composer0, changed);
            }
            case 6: {
                return ClearLabelKt.invokeSmallPreview(this.arg, composer0, changed);
            }
            case 7: {
                return ItemDescriptionKt.spMedalDescriptionContent(this.arg, composer0, changed);
            }
            // Reached for selector 8 and for every value outside 0 to 7, so a typo such as 9 or -1
            // still renders this target.
            default: {
                return ShortVideoBookCardKt.invokeShortVideoBookCardPreview(this.arg, composer0, changed);
            }
        }
    }
}

/*
 * Bundles eleven composable restart calls from unrelated screens behind one Function2 object,
 * chosen by a fixed integer selector. A caller builds it with an int for the target and a
 * selector. invoke then receives a Composer and a boxed changed-flags Integer, unpacks both and
 * forwards them with the stored int. Selectors 0 through 9 map to fixed targets, and every other
 * value, including negatives, falls through to the store content detail restart.
 */
package com.lorvibex.presentation.bonusmedal.tutorial;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIconKt;
import com.lorvibex.presentation.common.compose.component.PaidCoinCountIconKt;
import com.lorvibex.presentation.common.compose.component.TicketNotificationOnIconKt;
import com.lorvibex.presentation.dailybonus.component.DailyBonusRewardInfoKt;
import com.lorvibex.presentation.dailybonus.section.RemainCountTextKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContentKt;
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerBeforeAchievementKt;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryListKt;
import com.lorvibex.presentation.store.detail.StoreContentDetailScreenKt;

import kotlin.jvm.functions.Function2;

// Shared holder for several composable callbacks; the selector picks which one runs.
public final class BonusMedalTutorialComposeDispatcher implements Function2 {
    /**
     * Picks the branch in invoke; it is final, so one instance always calls the same target.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument of whichever restart function the selector picks.
     */
    public final int value;

    /**
     * Arguments come value first and selector second, the reverse of the field order. Swapping
     * them at a call site routes to a different target without any error.
     */
    public BonusMedalTutorialComposeDispatcher(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value = this.value;
        // The first argument must be an Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException if
        // it is not an Integer.
        int changed = (Integer) obj2;
        switch (this.selector) {
            case 0:
                return BonusMedalTutorialKt.restartBonusMedalTutorial(value, composer, changed);
            case 1:
                return BlackBonusMedalIconKt.restartBlackBonusMedalIcon(value, composer, changed);
            case 2:
                return PaidCoinCountIconKt.restartPaidCoinCountIcon(value, composer, changed);
            case 3:
                return TicketNotificationOnIconKt.restartTicketNotificationOnIcon(value, composer, changed);
            case 4:
                return DailyBonusRewardInfoKt.restartDailyBonusRewardInfo(value, composer, changed);
            case 5:
                return RemainCountTextKt.restartRemainCountText(value, composer, changed);
            case 6:
                return ComicReadConfirmationTicketDialogContentKt.restartComicReadConfirmationTicketDialogContent(value, composer, changed);
            case 7:
                return FreemiumComicFooterKt.restartFreemiumComicFooter(value, composer, changed);
            case 8:
                return BonusMedalBannerBeforeAchievementKt.restartBonusMedalBannerBeforeAchievement(value, composer, changed);
            case 9:
                return PointHistoryListKt.restartPointHistoryList(value, composer, changed);
            default:
                // Catches every selector outside 0 to 9; for example, both 10 and -1 land here.
                return StoreContentDetailScreenKt.restartStoreContentDetailScreen(value, composer, changed);
        }
    }
}

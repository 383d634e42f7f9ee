/*
 * A third selector-driven Function2, covering ten composable targets. Construction stores arg and
 * selector. Every invoke casts its two arguments to Composer and Integer, then passes arg,
 * composer and changed to one function chosen by the selector. Values 0 to 8 pick fixed targets,
 * and any other value, including negatives, falls through to the default branch.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.PointIcon20Kt;
import com.lorvibex.presentation.dailybonus.section.ScreenHeaderTitleKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.PointBackEventBubbleKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsScreenKt;
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescriptionKt;
import com.lorvibex.presentation.richlp.RichLandingPageScreenKt;
import com.lorvibex.presentation.store.booklist.section.AllVolumeButtonKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalReceiveSwitchFunction3 implements Function2 {

    public final int selector;
    public final int arg;

    /**
     * Order is (arg, selector). For example, new BonusMedalReceiveSwitchFunction3(5, 8) stores arg
     * 5 and selector 8, so invoke calls invokePreviewRichLandingPageScreen(5, composer, changed).
     */
    public BonusMedalReceiveSwitchFunction3(int arg, int selector) {
        super();
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer0 = (Composer)p0;
        // Unboxing fails with NullPointerException on null, and the casts fail with
        // ClassCastException on other types. Both happen before the switch, whatever the selector.
        int changed = (Integer)p1;
        switch(this.selector) {
            case 0: {
                return BonusMedalScreenKt.invokePreviewBonusMedalEnableScreen(this.arg, composer0, changed);
            }
            case 1: {
                return PointIcon20Kt.recomposePointIcon20(this.arg, composer0, changed);
            }
            case 2: {
                return ScreenHeaderTitleKt.previewDailyBonusScreenTopBarContent(this.arg, composer0, changed);
            }
            case 3: {
                return ComicReadConfirmationDialogContentScreenKt.invokeFreeMedalPreview(this.arg, composer0, changed);
            }
            case 4: {
                return PaymentDialogButtonKt.recomposePaymentDialogButtonPreview(this.arg, composer0, changed);
            }
            case 5: {
                return PointBackEventBubbleKt.recomposePreviewPointBackEventBubbles(this.arg, composer0, changed);
            }
            case 6: {
                return LimitedTimeGiftsScreenKt.recomposeLimitedTimeGiftsScreen(this.arg, composer0, changed);
            }
            case 7: {
                return ItemDescriptionKt.premiumTicketDescriptionContent(this.arg, composer0, changed);
            }
            case 8: {
                return RichLandingPageScreenKt.invokePreviewRichLandingPageScreen(this.arg, composer0, changed);
            }
            // Selector 9 lands here, and so does anything above 9 or below 0.
            default: {
                return AllVolumeButtonKt.previewRecomposeAdapter(this.arg, composer0, changed);
            }
        }
    }
}

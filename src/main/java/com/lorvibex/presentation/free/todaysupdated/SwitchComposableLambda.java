/*
 * One two-argument callback class shared by four composables. The constructor stores a variant
 * number, two payload objects and a flags integer. invoke casts the payloads to the types that the
 * chosen restart function expects and passes them on, with the Composer and integer received at
 * call time.
 */
package com.lorvibex.presentation.free.todaysupdated;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.detail.detail.component.PromotionFirstCoinPurchaseEventBannerKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsDialogKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    /**
     * 0 selects the updated-date header, 1 the bulk purchase dialog and 2 the first-coin-purchase
     * banner; every other value, negatives included, takes the default branch.
     */
    public final int variant;
    public final Object content;
    public final Object lambdaArg;
    public final int flags;

    /**
     * The constructor parameter order is content, flags, variant, lambdaArg, which is not the
     * order of the fields.
     */
    public SwitchComposableLambda(Object content, int flags, int variant, Object lambdaArg) {
        this.variant = variant;
        this.content = content;
        this.lambdaArg = lambdaArg;
        this.flags = flags;
    }

    // Restarts one of several composables, selected by variant; any other value goes to the gifts dialog.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer $composer = (Composer) p0;
        // Unboxing throws NullPointerException if the second argument is null.
        int $changed = (Integer) p1;
        switch (variant) {
            // Here both payloads must be Strings, while the other branches expect a function in
            // lambdaArg, so a variant that does not match the payloads throws ClassCastException
            // at a cast.
            case 0:
                return UpdatedDateHeaderItemKt.updatedDateHeaderItemRestart(
                        (String) this.content,
                        (String) this.lambdaArg,
                        this.flags, $composer, $changed);
            case 1:
                return FreemiumComicDetailBulkPurchaseScreenKt.bulkPurchaseScreenDialogRestart(
                        (BulkPurchaseScreenDialogMessage) this.content,
                        (Function2) this.lambdaArg,
                        this.flags, $composer, $changed);
            case 2:
                return PromotionFirstCoinPurchaseEventBannerKt.promotionFirstCoinPurchaseEventBannerRestart(
                        (String) this.content,
                        (Function0) this.lambdaArg,
                        this.flags, $composer, $changed);
            default:
                return LimitedTimeGiftsDialogKt.limitedTimeGiftsDialogRestart(
                        (LimitedTimeGiftsUiState.DialogState) this.content,
                        (Function1) this.lambdaArg,
                        this.flags, $composer, $changed);
        }
    }
}

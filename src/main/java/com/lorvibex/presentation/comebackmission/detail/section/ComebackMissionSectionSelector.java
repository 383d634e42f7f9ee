/*
 * Wraps one Function0 callback and, on invoke, passes it to one of four helpers in different
 * packages, chosen by an int variant fixed at construction, returning that helper's result.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import com.lorvibex.presentation.freemium.common.savingtimeitem.SavingTimeItemDialogLayoutKt;
import com.lorvibex.presentation.freemium.detail.detail.component.PromotionFirstCoinPurchaseEventBannerKt;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsDialogKt;

import kotlin.jvm.functions.Function0;

public final class ComebackMissionSectionSelector implements Function0 {
    // Picks which composable helper receives the wrapped callback.
    public final int variant;
    public final Function0 callback;

    /**
     * The constructor takes the callback first and the variant second, the reverse of the field
     * order.
     */
    public ComebackMissionSectionSelector(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComebackMissionDetailTopBarKt.b(this.callback);
            case 1:
                return SavingTimeItemDialogLayoutKt.d(this.callback);
            case 2:
                return PromotionFirstCoinPurchaseEventBannerKt.b(this.callback);
            // Any variant other than 0, 1 or 2, including negatives, lands here; for example,
            // variant 7 reaches LimitedTimeGiftsDialogKt.a.
            default:
                return LimitedTimeGiftsDialogKt.a(this.callback);
        }
    }
}

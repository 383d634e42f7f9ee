/*
 * Casts its single argument to the type that the function picked by mode expects and returns that
 * function's result.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.menu.promotionevents.EventItem;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;

import kotlin.jvm.functions.Function1;

// Shared lambda class; mode selects which one-argument function it stands for.
public final class SwitchedFunction1 implements Function1 {
    public final int $mode;

    @Override
    public final Object invoke(Object object) {
        // Mode 0 falls through to previewPaymentClick with a PaymentInfo; any other mode casts to
        // EventItem, so the wrong argument type for the mode throws ClassCastException.
        switch (this.$mode) {
            default: {
                return PromotionEventsScreenKt.previewNoEventsItemUnit((EventItem)object);
            }
            case 0: 
        }
        return PaymentDialogButtonKt.previewPaymentClick((PaymentInfo)object);
    }

    public SwitchedFunction1(int n) {
        this.$mode = n;
    }
}

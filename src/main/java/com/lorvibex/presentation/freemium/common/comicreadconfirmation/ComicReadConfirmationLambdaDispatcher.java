/*
 * One Function1 class serves two callbacks, picked by the kind fixed at construction. invoke casts
 * its argument to the type the chosen branch needs and returns that branch's result.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation;

import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;

import kotlin.jvm.functions.Function1;

public final class ComicReadConfirmationLambdaDispatcher implements Function1 {
    public final int kind;

    public ComicReadConfirmationLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComicReadConfirmationDialogContentScreenKt.ticketPreviewOnEvent((ComicReadConfirmationViewEvent) obj);
            // Every kind except 0 lands here, so kinds 1, 2 or -1 all expect a PaymentInfo
            // argument.
            default:
                return PaymentDialogButtonKt.paymentDialogPreviewOnClick((PaymentInfo) obj);
        }
    }
}

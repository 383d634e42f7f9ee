/*
 * Picks one of three static handlers, or a Unit result, for a Function1 call according to the
 * index given at construction; the index never changes after that.
 */
package com.lorvibex.data.repository;

import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunctionD implements Function1 {
    /**
     * Set once in the constructor; it alone decides which branch invoke takes, with 0, 1 and 2
     * mapped and anything else treated as the default.
     */
    public final int index;

    public IndexedFunctionD(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return StoreBooksDataSource.mapNewBooksError((Throwable) obj);
            case 1:
                return ComicReadConfirmationDialogContentScreenKt.sellPreviewOnEvent((ComicReadConfirmationViewEvent) obj);
            case 2:
                return PaymentDialogButtonKt.handlePaymentInfo((PaymentInfo) obj);
            default:
                // no-op
                return Unit.INSTANCE;
        }
    }
}

/*
 * Binds a click callback and a confirmation model, and when called with a PaymentInfo forwards all
 * three to the medal or the ticket handler.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section;

import com.lorvibex.presentation.freemium.common.ComicReadConfirmation;
import com.lorvibex.presentation.freemium.common.PaymentInfo;

import kotlin.jvm.functions.Function1;

// Shared lambda class; mode selects the medal or the ticket dialog handler.
public final class ComicReadConfirmationDialogFunction1
implements Function1 {
    /**
     * Declared as ComicReadConfirmation but narrowed at invoke: MedalComic for mode 0, TicketComic
     * otherwise; pairing the wrong subtype with a mode throws ClassCastException.
     */
    public final ComicReadConfirmation $model;
    public final Function1 $onClick;
    public final int $mode;

    @Override
    public final Object invoke(Object object) {
        // Mode 0 falls through to the coin rental handler below; any other value takes the ticket
        // payment branch.
        switch (this.$mode) {
            default: {
                return ComicReadConfirmationTicketDialogContentKt$ComicReadConfirmationTicketDialogContent$1.onPaymentSelected(this.$onClick, (ComicReadConfirmation.TicketComic)this.$model, (PaymentInfo)object);
            }
            case 0: 
        }
        return ComicReadConfirmationMedalDialogContentKt$ComicReadConfirmationMedalDialogContent$1.onReadByCoinRentalSelected(this.$onClick, (ComicReadConfirmation.MedalComic)this.$model, (PaymentInfo)object);
    }

    /**
     * Callback, model, mode: new ComicReadConfirmationDialogFunction1(cb, ticket, 1) routes
     * payments to the ticket handler.
     */
    public ComicReadConfirmationDialogFunction1(Function1 function1, ComicReadConfirmation comicReadConfirmation, int n) {
        this.$mode = n;
        this.$onClick = function1;
        this.$model = comicReadConfirmation;
    }
}

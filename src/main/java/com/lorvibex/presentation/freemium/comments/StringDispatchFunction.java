/*
 * Passes a String to one of two static handlers, chosen by type at construction. Both the receiver
 * and the argument are cast only at invoke time, so a wrong receiver or a non-String argument
 * throws ClassCastException then.
 */
package com.lorvibex.presentation.freemium.comments;

import com.lorvibex.presentation.store.top.StoreTopBooksBindableItem;

import kotlin.jvm.functions.Function1;

/* Shared String callback; type selects which handler receives the value. */
public final class StringDispatchFunction implements Function1 {

    public final int type;
    public final Object receiver;

    public StringDispatchFunction(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FreemiumCommentsViewModel.onReportComment((FreemiumCommentsViewModel) this.receiver, (String) obj);
            // Every type except 0 falls through to here and treats the receiver as
            // StoreTopBooksBindableItem.
            default:
                return StoreTopBooksBindableItem.onBookClick((StoreTopBooksBindableItem) this.receiver, (String) obj);
        }
    }
}

/*
 * A stateless one-argument Kotlin function whose kind picks a mapping: 0 builds the sort-order
 * button from a Context, 1 maps PaymentInfo, 2 maps an index, 3 handles a ComicViewHolder bind
 * error, 4 turns a list into recent browsed items, and any other kind sends an error through the
 * unauthorized-error handler.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import android.content.Context;

import com.lorvibex.data.utils.CompletableExtKt;
import com.lorvibex.presentation.freemium.common.PaymentInfo;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.store.bookshelf.comics.ComicViewHolder;
import com.lorvibex.presentation.store.search.StoreSearchViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several lambda bodies, selected by kind.
public final class PurchaseHistoryResultMapper implements Function1 {
    /**
     * The only state. Instances with the same kind behave identically, so one instance per kind
     * can be shared.
     */
    public final int kind;

    public PurchaseHistoryResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Two paths take a Throwable: kind 3, and any kind above 4 or below 0, which falls to the
        // default.
        switch (this.kind) {
            case 0:
                Context context = (Context)value;
                return SortOrderMenuKt.createButton(context);
            case 1:
                PaymentInfo paymentInfo = (PaymentInfo)value;
                return PaymentDialogButtonKt.mapPaymentInfo(paymentInfo);
            case 2:
                Integer index = (Integer)value;
                return PromotionEventsScreenKt.mapIndex(index);
            case 3:
                Throwable bindError = (Throwable)value;
                return ComicViewHolder.handleBindError(bindError);
            case 4:
                List items = (List)value;
                return StoreSearchViewModel.toRecentBrowsedItems(items);
            default:
                Throwable error = (Throwable)value;
                return CompletableExtKt.unauthorizedErrorHandler(error);
        }
    }
}

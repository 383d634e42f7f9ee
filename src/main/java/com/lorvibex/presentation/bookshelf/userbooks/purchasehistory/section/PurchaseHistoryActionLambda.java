/*
 * Wraps one MutableState in a no-argument callback. The kind field picks which of two
 * state-updating functions receives that state when the callback runs.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PurchaseHistoryActionLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public PurchaseHistoryActionLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 routes to the search-state update. Every other value, negatives included, falls
        // through to hiding the purchase confirmation, so a new kind needs its own case placed
        // before default.
        switch (this.kind) {
            case 0: {
                return PurchaseHistorySearchListKt.updateSearchState(state);
            }
            default: {
                return FreemiumComicDetailBulkPurchaseScreenKt.hidePurchaseConfirmation(state);
            }
        }
    }
}

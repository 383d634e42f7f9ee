/*
 * A no-argument Kotlin function that forwards its wrapped action to one of four handlers chosen by
 * kind: 0 a purchased free book row action, 1 a retry in the book list, 2 an all-episodes click,
 * and any other value a store header action.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import com.lorvibex.presentation.common.compose.section.BooksListContentKt;
import com.lorvibex.presentation.freemium.detail.detail.component.EpisodeCountButtonKt;
import com.lorvibex.presentation.store.common.section.StoreFeatureHeaderKt;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several lambda bodies, selected by kind.
public final class PurchaseHistoryComponentFunction0 implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * Unlike PurchaseHistoryClickListener, kind is the second argument here.
     */
    public PurchaseHistoryComponentFunction0(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns whatever the handler returns, unchanged.
                return PurchasedFreeBookRowKt.invokeAction(this.action);
            case 1:
                return BooksListContentKt.invokeRetry(this.action);
            case 2:
                return EpisodeCountButtonKt.invokeAllEpisodesClick(this.action);
            default:
                return StoreFeatureHeaderKt.invokeHeaderAction(this.action);
        }
    }
}

/*
 * A one-argument Kotlin function that binds data into a view or a lazy list, chosen by kind. Kind
 * 0 sets up a sort-order MaterialButton from a Context and the current Order. Any other kind adds
 * a grid carousel row to a LazyListScope, built from an item list and a text overflow type.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import androidx.compose.foundation.lazy.LazyListScope;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState;
import com.lorvibex.presentation.store.common.section.StoreGridItemCarouselKt;
import com.lorvibex.presentation.store.common.section.TextOverflowType;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several lambda bodies, selected by kind.
public final class PurchaseHistoryGridFunction1 implements Function1 {
    public final int kind;
    public final Object source;
    /**
     * Typed only as Enum so one field can hold either PurchaseHistoryUiState.Order or
     * TextOverflowType; the cast in each branch picks which.
     */
    public final Enum option;
    public final Function1 callback;

    /**
     * kind comes last. Kind 0 expects a Context source and an Order option; every other kind
     * expects kotlinx.collections.immutable.ImmutableList and TextOverflowType.
     */
    public PurchaseHistoryGridFunction1(Object source, Enum option, Function1 callback, int kind) {
        this.kind = kind;
        this.source = source;
        this.option = option;
        // callback is passed unchanged to both branches.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                MaterialButton button = (MaterialButton)value;
                return SortOrderMenuKt.bindButton((Context)this.source, (PurchaseHistoryUiState.Order)this.option, this.callback, button);
            default:
                LazyListScope scope = (LazyListScope)value;
                return StoreGridItemCarouselKt.buildCarouselRow((kotlinx.collections.immutable.ImmutableList)this.source, (TextOverflowType)this.option, this.callback, scope);
        }
    }
}

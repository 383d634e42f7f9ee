/*
 * Turns one stored target into a deferred action chosen by kind. Kinds 0 to 2 call static helpers
 * on the cast target, and kind 3 reads the store holder's current uiState. Any other kind resets a
 * BulkPurchaseSectionState in place.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import androidx.compose.foundation.lazy.LazyListState;

import com.lorvibex.presentation.menu.login.LoginFragment;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m4.StoreStateHolder;

import state.BulkPurchaseSectionState;

import v4.StoreUiState;

// Shared lambda body; kind selects which call is made.
public final class BulkPurchaseSectionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public BulkPurchaseSectionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BookVolumeItemKt.createCoverLayoutModifier((LazyListState) this.target);
            case 1:
                return LoginFragment.createValidator((LoginFragment) this.target);
            case 2:
                return PurchaseStoreBookHelper.invokeAction((PurchaseStoreBookHelper) this.target);
            case 3:
                // Reads uiState when invoked, not when the object is built, so each call returns
                // the value current at that moment.
                return (StoreUiState) ((StoreStateHolder) this.target).uiState.getValue();
            default:
                BulkPurchaseSectionState bulkPurchaseSectionState = (BulkPurchaseSectionState) this.target;
                // Every call both drops the session and clears the capture manager, then returns
                // Unit because this branch produces no value.
                bulkPurchaseSectionState.session = null;
                bulkPurchaseSectionState.contentCaptureManager.clear();
                return Unit.INSTANCE;
        }
    }
}

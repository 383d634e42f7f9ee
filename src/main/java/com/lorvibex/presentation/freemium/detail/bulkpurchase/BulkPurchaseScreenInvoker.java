/*
 * Defers a call that needs two values until it is invoked. The constructor keeps a kind, a target
 * and an argument; invoke() casts both values to the types its branch needs, forwards them to one
 * of three static helpers and returns that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.home.storefeature.StoreFeatureContent;
import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda body; kind selects which call is made.
public final class BulkPurchaseScreenInvoker implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Cast to BulkPurchaseScreenDialogMessage, FreemiumViewerScreenDialogMessage or
     * StoreFeatureContent depending on the kind.
     */
    public final Object argument;

    public BulkPurchaseScreenInvoker(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreemiumComicDetailBulkPurchaseScreenKt.dismissFrozenUserDialog((Function2) this.target, (BulkPurchaseScreenDialogMessage) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissFindEpisodeDetailError((Function2) this.target, (FreemiumViewerScreenDialogMessage) this.argument);
            // Every kind other than 0 and 1, including negative values, reaches the store header
            // branch. Here the target must be a StoreFreeFeatureSection rather than a Function2.
            default:
                return StoreFreeFeatureSection.onHeaderClicked((StoreFreeFeatureSection) this.target, (StoreFeatureContent) this.argument);
        }
    }
}

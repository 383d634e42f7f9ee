/*
 * Acts as a no-argument function that forwards two captured objects to one of four helpers, picked
 * by the variant given at construction. first and second are stored untyped and cast back in
 * invoke, so the pair passed in must match the chosen variant.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDialogScreenKt;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicDetailBulkPurchaseScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda holder; variant selects which captured call is forwarded.
public final class DialogActionSwitch implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Expected pairs are as follows. Variant 0 takes a Modifier and a Function0, and 1 takes a
     * Function2 and a FreemiumComicDetailScreenDialogMessage. Variant 2 takes a Function2 and a
     * BulkPurchaseScreenDialogMessage.ReloadBookInfo, and any other value takes a Function2 and a
     * FreemiumViewerScreenDialogMessage.
     */
    public DialogActionSwitch(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mismatched pair is not caught at construction; it surfaces here as a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return RoundedCornerButtonKt.invokeRoundedCornerButtonLambda(
                        (Modifier) this.first, (Function0) this.second);
            case 1:
                return FreemiumComicDetailDialogScreenKt.invokeFreemiumComicDetailDialogScreenLambda(
                        (Function2) this.first, (FreemiumComicDetailScreenDialogMessage) this.second);
            case 2:
                return FreemiumComicDetailBulkPurchaseScreenKt.responseDialogMessageLambda((Function2) this.first, (BulkPurchaseScreenDialogMessage.ReloadBookInfo) this.second);
            default:
                return FreemiumViewerDialogScreenKt.invokeFreemiumViewerDialogScreenLambda((Function2) this.first, (FreemiumViewerScreenDialogMessage) this.second);
        }
    }
}

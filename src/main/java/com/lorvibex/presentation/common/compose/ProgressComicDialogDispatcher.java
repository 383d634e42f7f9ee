/*
 * Holds only a variant and, on invoke, calls one of four no-argument helpers and returns its
 * result. Variant 0 calls the closable progress dialog's noOpDismiss, 1 the comic item's helper, 2
 * the dialog screen's returnUnit, and 3 or any other value the bulk purchase footer's helper.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.common.compose.component.ComicItemKt;
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDialogScreenKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.BulkPurchaseFooterKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class ProgressComicDialogDispatcher implements Function0 {
    public final int variant;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> ClosableProgressDialogKt.noOpDismiss();
            case 1 -> ComicItemKt.previewClickNoOp();
            case 2 -> FreemiumComicDetailDialogScreenKt.returnUnit();
            default -> BulkPurchaseFooterKt.noOpFooterCallback();
        };
    }


    public ProgressComicDialogDispatcher(final int variant) {
        super();
        this.variant = variant;
    }
}

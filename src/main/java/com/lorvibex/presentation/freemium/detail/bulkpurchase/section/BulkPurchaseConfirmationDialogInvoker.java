/*
 * A stateless Function0 whose invoke() returns the confirmation dialog's navPaddingModifier
 * accessor result, so any instance is interchangeable.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import kotlin.jvm.functions.Function0;

public final class BulkPurchaseConfirmationDialogInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BulkPurchaseConfirmationDialogKt$BulkPurchaseConfirmationDialog$1.access$navPaddingModifier();
    }
}

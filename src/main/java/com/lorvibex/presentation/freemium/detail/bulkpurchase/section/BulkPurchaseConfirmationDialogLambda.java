/*
 * A stateless Function0 whose invoke() returns whatever the ComposableSingletons
 * emptyConfirmAction getter yields, so any instance is interchangeable.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import kotlin.jvm.functions.Function0;

public final class BulkPurchaseConfirmationDialogLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BulkPurchaseConfirmationDialogKt$1.access$getLambda$4$emptyConfirmAction();
    }
}

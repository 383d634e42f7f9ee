/*
 * A stateless three-argument function that casts its inputs, in order, to a
 * PaymentInfo.PurchaseInfo and two Integers. It returns the confirmation dialog's
 * onPurchaseInfoChanged result, and mismatched types throw ClassCastException when invoked.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import app.callbacks.ThreeParamFunction;

import com.lorvibex.presentation.freemium.common.PaymentInfo;

public final class PurchaseInfoLambda implements ThreeParamFunction {
    @Override // app.callbacks.ThreeParamFunction
    public final Object invoke(Object purchaseInfo, Object firstValue, Object secondValue) {
        return ComposableSingletons$BulkPurchaseConfirmationDialogKt$1.access$getLambda$1$onPurchaseInfoChanged((PaymentInfo.PurchaseInfo) purchaseInfo, (Integer) firstValue,
                (Integer) secondValue);
    }
}

/*
 * Consumes a purchase by its token through billingRepository, returning that call's Boolean
 * result.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.android.billingclient.api.Purchase

private suspend fun CoinPurchaseViewModel.consumePurchaseResult(purchase: Purchase): Boolean {
    val purchaseToken = purchase.purchaseToken
    return billingRepository.consumePurchase(purchaseToken)
}

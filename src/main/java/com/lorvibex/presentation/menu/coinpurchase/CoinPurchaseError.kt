/*
 * Failure cases of the coin purchase flow as a closed set; only AuthUserError carries data (a
 * product id), so an exhaustive when must cover each case.
 */
package com.lorvibex.presentation.menu.coinpurchase

sealed class CoinPurchaseError {

    object BillingUnavailable : CoinPurchaseError()

    object PlayBillingConnectionError : CoinPurchaseError()

    object ProcessPurchaseError : CoinPurchaseError()

    object FailurePurchaseError : CoinPurchaseError()

    object QueryProductDetailsError : CoinPurchaseError()

    data class AuthUserError(
        val productId: String
    ) : CoinPurchaseError()
}

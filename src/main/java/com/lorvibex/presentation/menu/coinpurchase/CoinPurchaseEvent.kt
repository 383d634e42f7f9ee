/*
 * One-shot actions for the coin purchase screen as a closed set: dialog requests, snackbar text,
 * reporting a billing Purchase, and steps keyed by a product id.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.android.billingclient.api.Purchase

sealed class CoinPurchaseEvent {

    object ShowFrozenUserDialog : CoinPurchaseEvent()

    object ShowRequestSignUpDialog : CoinPurchaseEvent()

    object ShowContinueDialog : CoinPurchaseEvent()

    object ShowPendingDialog : CoinPurchaseEvent()

    object ShowCannotPurchaseCoinDialog : CoinPurchaseEvent()

    class ShowSnackbar(val message: String) : CoinPurchaseEvent()

    class SendPurchasedEvent(
        val purchase: Purchase,
        val name: String? = null,
        val trackingId: String? = null
    )  : CoinPurchaseEvent()

    data class SuccessAuthUser(
        val productId: String
    ) : CoinPurchaseEvent()

    data class OpenUserAgreementAcceptActivity(
        val productId: String
    ) : CoinPurchaseEvent()
}

/*
 * Dialog messages for the bulk purchase screen, covering completion, insufficient coins, account
 * errors, retry and reload requests. FreemiumDetailDialogAction casts its kind 1 payload to this
 * type.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase

sealed class BulkPurchaseScreenDialogMessage {
    data class CompleteBulkPurchase(val id: Int) : BulkPurchaseScreenDialogMessage()
    data object CoinNotEnough : BulkPurchaseScreenDialogMessage()
    data object FrozenUserException : BulkPurchaseScreenDialogMessage()
    data object UnauthorizedUserException : BulkPurchaseScreenDialogMessage()
    data class RetryCheckPointBackEvent(val eventId: Int?, val key: String) : BulkPurchaseScreenDialogMessage()
    data class ReloadAllInfo(val id: Int) : BulkPurchaseScreenDialogMessage()
    data class ReloadBookInfo(val id: Int) : BulkPurchaseScreenDialogMessage()
    data class ReloadUserInfo(val id: Int) : BulkPurchaseScreenDialogMessage()
}

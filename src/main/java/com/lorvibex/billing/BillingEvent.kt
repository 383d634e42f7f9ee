/*
 * Turns Play Billing client results into a closed set of events: setup finished, service
 * disconnected and purchases updated. Each secondary constructor maps a raw BillingResult response
 * code onto a smaller status type, so consumers can use an exhaustive `when` without handling
 * library codes.
 */
package com.lorvibex.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

sealed class BillingEvent {
    class BillingSetupFinished(val status: Status) : BillingEvent() {
        enum class Status { OK, BILLING_UNAVAILABLE, OTHER }
        /**
         * Any code other than OK or BILLING_UNAVAILABLE becomes OTHER, and the raw code is
         * dropped.
         */
        constructor(billingResult: BillingResult) : this(
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> Status.OK
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Status.BILLING_UNAVAILABLE
                else -> Status.OTHER
            }
        )
    }

    object BillingServiceDisconnected : BillingEvent()

    class PurchasesUpdated(val status: Status) : BillingEvent() {
        /**
         * A null purchase list under OK becomes an empty list, so Ok.purchases is never null.
         */
        constructor(billingResult: BillingResult, purchases: List<Purchase>?) : this(
            when (val code = billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> Status.Ok(purchases.orEmpty())
                // These three codes share one Error status that keeps only the debug message.
                // Unlisted codes keep their number in Other.
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.NETWORK_ERROR,
                -> Status.Error(billingResult.debugMessage)
                BillingClient.BillingResponseCode.USER_CANCELED -> Status.UserCanceled
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Status.ItemAlreadyOwned
                else -> Status.Other(code, billingResult.debugMessage)
            }
        )

        sealed class Status {
            class Ok(val purchases: List<Purchase>) : Status()
            class Error(val debugMessage: String) : Status()
            object UserCanceled : Status()
            class Other(val responseCode: Int, val debugMessage: String) : Status()
            object ItemAlreadyOwned : Status()
        }
    }
}

/*
 * Declares the billing operations: connecting to and disconnecting from Play Billing, querying
 * products paired with their BillingItem and owned purchases, launching a purchase flow, consuming
 * by token, and an event Flow of BillingEvent.
 */
package com.lorvibex.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import android.app.Activity
import com.android.billingclient.api.Purchase

interface BillingRepository {
    val event: Flow<BillingEvent>

    fun connectToPlayBillingService(): Boolean
    fun endConnectionFromPlayBillingService()

    suspend fun queryProductDetails(): List<AugmentedProductDetails>
    suspend fun queryPurchases(): Set<Purchase>

    fun launchBillingFlow(activity: Activity, productDetailsParams: ProductDetails)
    suspend fun consumePurchase(purchaseToken: String): Boolean
    fun isConnectingToPlayBillingService(scope: CoroutineScope): Flow<Boolean>
    fun purchasesUpdatedSuccessEvent(scope: CoroutineScope): Flow<Unit>
}

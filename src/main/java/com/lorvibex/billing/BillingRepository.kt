package com.lorvibex.billing

import com.android.billingclient.api.ProductDetails as l_2
import kotlinx.coroutines.CoroutineScope as H_2
import kotlinx.coroutines.flow.Flow as i_2
import android.app.Activity
import com.android.billingclient.api.Purchase

interface BillingRepository {
    val event: i_2<BillingEvent>

    fun connectToPlayBillingService(): Boolean
    fun endConnectionFromPlayBillingService()

    /**
     * Each result pairs a product's details with its BillingItem entry, as
     * AugmentedProductDetails.
     */
    suspend fun queryProductDetails(): List<AugmentedProductDetails>
    suspend fun queryPurchases(): Set<Purchase>

    fun launchBillingFlow(activity: Activity, productDetailsParams: l_2)
    suspend fun consumePurchase(purchaseToken: String): Boolean
    fun isConnectingToPlayBillingService(scope: H_2): i_2<Boolean>
    fun purchasesUpdatedSuccessEvent(scope: H_2): i_2<Unit>
}

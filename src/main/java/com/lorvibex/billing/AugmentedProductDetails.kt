package com.lorvibex.billing

import com.android.billingclient.api.ProductDetails as l_2

/**
 * ProductDetailsとBillingItemを関連づける
 */
data class AugmentedProductDetails(
    val productDetails: l_2,
    val billingItem: BillingItem,
)

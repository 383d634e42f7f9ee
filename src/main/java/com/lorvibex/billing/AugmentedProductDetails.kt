package com.lorvibex.billing

import com.android.billingclient.api.ProductDetails

/**
 * ProductDetailsとBillingItemを関連づける
 */
data class AugmentedProductDetails(
    val productDetails: ProductDetails,
    val billingItem: BillingItem,
)

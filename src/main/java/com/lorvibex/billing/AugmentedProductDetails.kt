package com.lorvibex.billing

import E4.l_2

/**
 * ProductDetailsとBillingItemを関連づける
 */
data class AugmentedProductDetails(
    val productDetails: l_2,
    val billingItem: BillingItem,
)

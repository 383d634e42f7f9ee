/*
 * Pairs a Play Billing SkuDetails with a BillingItem as one immutable value.
 */
package com.lorvibex.billing

import com.android.billingclient.api.SkuDetails

internal data class AugmentedSkuDetails(
    val skuDetails: SkuDetails,
    val billingItem: BillingItem,
)

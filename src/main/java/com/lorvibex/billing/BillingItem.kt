/*
 * Pairs a store product id with the credit it grants and its price.
 */
package com.lorvibex.billing

data class BillingItem(
    val credit: Int,
    val price: Int,
    val productId: String,
    val isFirstTimeOnly: Boolean,
)

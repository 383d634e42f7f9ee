/*
 * Immutable record of a purchased book's mddcId, title, author name and coin count.
 */
package com.lorvibex.domain.model.store.purchasedbook

data class PurchasedStoreBookTrackingInfo(
    val mddcId: String,
    val title: String,
    val authorName: String,
    val coinCount: Int,
)

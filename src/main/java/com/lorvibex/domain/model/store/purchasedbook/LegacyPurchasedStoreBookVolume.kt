/*
 * Pairs a purchased volume's mddcId with a license key that may be null.
 */
package com.lorvibex.domain.model.store.purchasedbook

data class LegacyPurchasedStoreBookVolume(
    val mddcId: String,
    val licenseKey: String?,
)

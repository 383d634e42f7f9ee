/*
 * Holds one first coin purchase promotion: open and close times, point-back percentage, listed
 * product identifiers and three banner image URLs.
 */
package com.lorvibex.domain.model

data class PromotionFirstCoinPurchaseEvent(
    val name: String,
    val trackingId: String,
    val opensAt: Long,
    val closesAt: Long,
    val pointBackPercentage: Int,
    val productIdentifiers: List<String>,
    val giveDate: String,
    val homeTopBannerImageUrl: String,
    val coinPurchaseBannerImageUrl: String,
    val freemiumBannerImageUrl: String
)

/*
 * Holds a first-coin-purchase promotion as Gson reads it: its open and close window, a point-back
 * percentage, the product identifiers it covers, a give date and three banner image URLs for
 * different screens.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class PromotionFirstCoinPurchaseEventEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
    @SerializedName("point_back_percentage")
    val pointBackPercentage: Int,
    @SerializedName("product_identifiers")
    val productIdentifiers: List<String>,
    @SerializedName("give_date")
    val giveDate: String,
    @SerializedName("home_top_banner_image_url")
    val homeTopBannerImageUrl: String,
    @SerializedName("coin_purchase_banner_image_url")
    val coinPurchaseBannerImageUrl: String,
    @SerializedName("freemium_banner_image_url")
    val freemiumBannerImageUrl: String,
)

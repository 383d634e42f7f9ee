package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * pointBackPercentage is a whole Int, so fractional rates cannot be held. productIdentifiers may
 * be empty. The date fields stay unparsed strings.
 */
data class PromotionFirstCoinPurchaseEventEntity(
    @b_2("name")
    val name: String,
    @b_2("tracking_id")
    val trackingId: String,
    @b_2("opens_at")
    val opensAt: String,
    @b_2("closes_at")
    val closesAt: String,
    @b_2("point_back_percentage")
    val pointBackPercentage: Int,
    @b_2("product_identifiers")
    val productIdentifiers: List<String>,
    @b_2("give_date")
    val giveDate: String,
    @b_2("home_top_banner_image_url")
    val homeTopBannerImageUrl: String,
    @b_2("coin_purchase_banner_image_url")
    val coinPurchaseBannerImageUrl: String,
    @b_2("freemium_banner_image_url")
    val freemiumBannerImageUrl: String,
)

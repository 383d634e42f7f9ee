package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null without a default; opensAt and closesAt are kept as unparsed strings.
 */
data class PromotionPointBackEventEntity(
    @b_2("id")
    val id: Int,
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
    @b_2("point_back_min")
    val pointBackMin: Int,
    @b_2("point_back_max")
    val pointBackMax: Int,
    @b_2("banner_image_url")
    val bannerImageUrl: String,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Opening and closing times stay raw strings, with no parsing or order check here.
 */
data class PromotionEventEntity(
    @b_2("type")
    val type: String,
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("opens_at")
    val opensAt: String,
    @b_2("closes_at")
    val closesAt: String,
    @b_2("tracking_id")
    val trackingId: String,
    @b_2("banner_image_url")
    val bannerImageUrl: String,
)

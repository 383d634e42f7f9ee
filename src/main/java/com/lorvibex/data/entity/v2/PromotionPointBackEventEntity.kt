/*
 * Holds one point-back promotion event read by Gson, with each property mapped to its JSON key;
 * the open and close times stay as raw strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin's null checks, so a missing key leaves a property null or zero.
 */
data class PromotionPointBackEventEntity(
    @SerializedName("id")
    val id: Int,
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
    @SerializedName("point_back_min")
    val pointBackMin: Int,
    @SerializedName("point_back_max")
    val pointBackMax: Int,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
)

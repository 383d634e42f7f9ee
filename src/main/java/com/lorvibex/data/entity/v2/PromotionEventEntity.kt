/*
 * Holds one promotion event as Gson reads it, with each property filled from the JSON key named in
 * its SerializedName annotation.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The open and close times stay raw strings, and nothing here parses them.
 */
data class PromotionEventEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
)

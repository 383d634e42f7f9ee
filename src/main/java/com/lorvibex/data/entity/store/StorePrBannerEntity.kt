package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as JsonField

/**
 * All five banner fields are required, and none has a default value.
 */
data class StorePrBannerEntity(
    @JsonField("tracking_id") val trackingId: String,
    @JsonField("url") val url: String,
    @JsonField("image_url") val imageUrl: String,
    @JsonField("image_width") val imageWidth: Int,
    @JsonField("image_height") val imageHeight: Int,
)

/*
 * A promotion banner that Gson decodes from the snake_case keys image_url, url and tracking_id.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TopPromotionBannerEntity(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("tracking_id") val trackingId: String,
)

/*
 * Describes one promotional banner as Gson reads it: its link, tracking id and image, with the
 * image's width and height given as integers.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StorePrBannerEntity(
    @SerializedName("tracking_id") val trackingId: String,
    @SerializedName("url") val url: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("image_width") val imageWidth: Int,
    @SerializedName("image_height") val imageHeight: Int,
)

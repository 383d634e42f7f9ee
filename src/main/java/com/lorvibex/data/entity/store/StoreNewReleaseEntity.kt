/*
 * Holds one new-release volume as Gson reads it from JSON, with each snake_case key mapped to its
 * field and the price and regular price kept as separate whole numbers.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * imageUrl is the only nullable field, so a release can come without an image.
 */
data class StoreNewReleaseEntity(
    @SerializedName("title_id") val titleId: Int,
    @SerializedName("title_name") val titleName: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_name") val contentName: String,
    @SerializedName("publish_start_date") val publishStartDate: String,
    @SerializedName("volume_no") val volumeNo: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("regular_price") val regularPrice: Int,
    @SerializedName("image_url") val imageUrl: String? = null
)

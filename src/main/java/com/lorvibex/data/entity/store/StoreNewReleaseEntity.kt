package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Maps one new-release item. image_url is the only field with a default (null), and
 * publish_start_date stays an unparsed string.
 */
data class StoreNewReleaseEntity(
    @JsonField("title_id") val titleId: Int,
    @JsonField("title_name") val titleName: String,
    @JsonField("author_name") val authorName: String,
    @JsonField("content_id") val contentId: String,
    @JsonField("content_name") val contentName: String,
    @JsonField("publish_start_date") val publishStartDate: String,
    @JsonField("volume_no") val volumeNo: Int,
    @JsonField("price") val price: Int,
    @JsonField("regular_price") val regularPrice: Int,
    @JsonField("image_url") val imageUrl: String? = null
)

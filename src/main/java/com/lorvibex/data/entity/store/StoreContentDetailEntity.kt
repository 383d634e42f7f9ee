package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * content entity
 */
data class StoreContentDetailEntity(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_name") val contentName: String,
    @SerializedName("author_name") val authorName: String,

    @SerializedName("price") val price: Int,
    @SerializedName("read_period_content_flag") val readPeriodContentFlag: Boolean,

    @SerializedName("image_url") val imageUrl: String? = null,

    @SerializedName("sample_cont_format_id") val sampleContFormatId: String? = null
)

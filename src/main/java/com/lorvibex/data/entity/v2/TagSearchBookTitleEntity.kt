/*
 * Gson maps one tag-search book title from snake_case JSON keys onto these properties.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only publisherName and revenueType are nullable, with null as their default.
 */
data class TagSearchBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("webtoon") val webtoon: Boolean,
    @SerializedName("publisher_name") val publisherName: String? = null,
    @SerializedName("revenue_type") val revenueType: RevenueTypeEntity? = null,
)

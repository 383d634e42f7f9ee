/*
 * Gson model of one book title for a list: key, title, author, cover image, link and a webtoon
 * flag.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ListItemFreemiumBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
)

/*
 * Holds one trending search title as Gson reads it from JSON, with each field bound to its
 * snake_case key; only publisherName may be null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TrendSearchTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("book_type")
    val bookType: BookTypeEntity,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
)

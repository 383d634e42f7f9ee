/*
 * Holds one book title from a genre search response, filled by Gson through the SerializedName
 * keys; publisherName and revenueType are nullable and default to null when the class is built
 * directly in Kotlin.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class GenreSearchBookTitleEntity(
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
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null
)

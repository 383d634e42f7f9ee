/*
 * Gson-mapped ranked book title that carries authorName and, unlike the promotion title, makes
 * revenueType and publisherName optional with null defaults.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields come last, so the required constructor parameters keep their order.
 */
data class TopRankingBookTitleEntity(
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

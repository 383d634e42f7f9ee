/*
 * Gson maps one ranked book title from JSON into these fields.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Key, title, author, image, link and the webtoon flag are non-null; revenue type, publisher, tags
 * and home announcement are nullable and default to null.
 */
data class CustomRankingFreemiumBookTitleEntity(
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
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("home_announcement")
    val homeAnnouncement: String? = null,
)

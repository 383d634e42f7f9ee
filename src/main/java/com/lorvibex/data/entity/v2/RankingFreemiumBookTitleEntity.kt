/*
 * Holds one freemium-ranking title read by Gson, with a required key, title, author, image, link
 * and webtoon flag, plus an optional revenue type, publisher, genre integers and announcement.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores these null defaults: absent keys stay null, or false for webtoon.
 */
data class RankingFreemiumBookTitleEntity(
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
    @SerializedName("genres")
    val genres: List<Int>? = null,
    @SerializedName("home_announcement")
    val homeAnnouncement: String? = null,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only publisherName and revenueType may be null, and both default to null when not passed.
 */
data class GenreSearchBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
    @b_2("webtoon")
    val webtoon: Boolean,
    @b_2("publisher_name")
    val publisherName: String? = null,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity? = null
)

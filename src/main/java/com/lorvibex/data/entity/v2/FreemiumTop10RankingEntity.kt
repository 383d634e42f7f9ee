package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only revenueType and publisherName default to null, so readers must handle their absence; every
 * other field is required.
 */
data class FreemiumTop10RankingEntity(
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
    @b_2("new_flag")
    val newFlag: Boolean,
    @b_2("update_flag")
    val updateFlag: Boolean,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
    @b_2("publisher_name")
    val publisherName: String? = null,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only announcement may be omitted, defaulting to null; unlike ranking titles, revenueType and
 * publisherName are required.
 */
data class TopPromotionPointBackEventBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("publisher_name")
    val publisherName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity,
    @b_2("webtoon")
    val webtoon: Boolean,
    @b_2("announcement")
    val announcement: TopBookTitleAnnouncementEntity? = null,
)

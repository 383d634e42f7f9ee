package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike SeriesEntity, imageUrl here is non-null with no default.
 */
data class ShortVideoEntity(
    @b_2("id")
    val id: String,
    @b_2("video_url")
    val videoUrl: String,
    @b_2("video_name")
    val videoName: String,
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity,
)

/*
 * Gson-mapped record of one book title inside a point-back promotion event, with every field
 * required except announcement, which defaults to null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys to camelCase properties, so publisher_name fills
 * publisherName.
 */
data class TopPromotionPointBackEventBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("publisher_name")
    val publisherName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("announcement")
    val announcement: TopBookTitleAnnouncementEntity? = null,
)

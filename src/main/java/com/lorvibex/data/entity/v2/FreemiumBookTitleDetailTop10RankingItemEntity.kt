/*
 * Holds one item of the top 10 ranking on a title detail page, as parsed from JSON by Gson.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to its snake_case JSON key, and revenueType is deserialized as a
 * RevenueTypeEntity.
 */
data class FreemiumBookTitleDetailTop10RankingItemEntity(
    /**
     * キー
     */
    @SerializedName("key")
    val key: String,
    /**
     * 作品名
     */
    @SerializedName("title")
    val title: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,
    /**
     * 画像 URL
     */
    @SerializedName("image_url")
    val imageUrl: String,
    /**
     * webtoon 作品の場合は true、それ以外は false
     */
    @SerializedName("webtoon")
    val webtoon: Boolean,
    /**
     * 作品の出版社名
     */
    @SerializedName("publisher_name")
    val publisherName: String,
)

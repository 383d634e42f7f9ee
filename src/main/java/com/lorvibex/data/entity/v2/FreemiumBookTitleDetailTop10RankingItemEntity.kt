package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All six fields are non-nullable with no defaults; revenueType uses RevenueTypeEntity rather than
 * a raw string.
 */
data class FreemiumBookTitleDetailTop10RankingItemEntity(
    /**
     * キー
     */
    @b_2("key")
    val key: String,
    /**
     * 作品名
     */
    @b_2("title")
    val title: String,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity,
    /**
     * 画像 URL
     */
    @b_2("image_url")
    val imageUrl: String,
    /**
     * webtoon 作品の場合は true、それ以外は false
     */
    @b_2("webtoon")
    val webtoon: Boolean,
    /**
     * 作品の出版社名
     */
    @b_2("publisher_name")
    val publisherName: String,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * One title of book_titles/all.json. closesAt is a plain date string, null while the title has no
 * end; revenueType and nextRevenueModel are null when the response leaves them out.
 */
data class AllBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("closes_at")
    val closesAt: String? = null,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("published_episode_count")
    val publishedEpisodeCount: Int,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
    @SerializedName("next_revenue_model")
    val nextRevenueModel: NextRevenueModelEntity? = null,
    @SerializedName("inheriting_book_titles")
    val inheritingBookTitles: List<InheritingBookTitleEntity>,
)

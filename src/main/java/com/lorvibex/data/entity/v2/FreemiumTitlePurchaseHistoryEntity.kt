package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * purchasedAt is kept as a raw String; this class never parses it as a date.
 */
data class FreemiumTitlePurchaseHistoryEntity(
    @b_2("key")
    val key: String,
    @b_2("purchased_at")
    val purchasedAt: String,
    @b_2("purchased_episode_count")
    val purchasedEpisodeCount: Int,
    @b_2("title")
    val title: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("opened_episode_count")
    val openedEpisodeCount: Int,
)

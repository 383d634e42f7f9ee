/*
 * Holds one title's purchase-history record as Gson reads it from JSON; each property is bound to
 * the snake_case key in its SerializedName annotation, and purchasedAt stays a raw string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumTitlePurchaseHistoryEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("purchased_at")
    val purchasedAt: String,
    @SerializedName("purchased_episode_count")
    val purchasedEpisodeCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("opened_episode_count")
    val openedEpisodeCount: Int,
)

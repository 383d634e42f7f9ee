package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Reduced episode fields, held in EpisodeDetailEntity's optional nextEpisode property.
 */
data class EpisodeDetailNextEpisodeEntity(
    @b_2("id") val id: Int,
    @b_2("short_title") val shortTitle: String,
    @b_2("coin_count") val coinCount: Int,
    @b_2("free") val free: Boolean,
    @b_2("episode_title") val episodeTitle: String
)

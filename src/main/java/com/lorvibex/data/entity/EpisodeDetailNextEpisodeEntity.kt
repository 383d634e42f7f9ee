/*
 * Summary of the following episode, which Gson reads from the next_episode object nested in the
 * episode detail JSON.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class EpisodeDetailNextEpisodeEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("free") val free: Boolean,
    @SerializedName("episode_title") val episodeTitle: String
)

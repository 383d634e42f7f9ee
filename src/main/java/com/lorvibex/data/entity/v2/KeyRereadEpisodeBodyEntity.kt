package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body for rereading a single episode, identified only by number.
 */
data class KeyRereadEpisodeBodyEntity(
    /** 再読するエピソードの番号 */
    @b_2("episode_number") val episodeNumber: Int
)

/*
 * Gson request body naming the one episode number to reread.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class KeyRereadEpisodeBodyEntity(
    /** 再読するエピソードの番号 */
    @SerializedName("episode_number") val episodeNumber: Int
)

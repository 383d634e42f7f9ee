/*
 * Gson fills this from one read-episode JSON record, mapping each snake_case key to its property.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ReadEpisodeEntity(
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("purchased")
    val purchased: Boolean,
    @SerializedName("expire_at")
    val expireAt: String? = null,
)

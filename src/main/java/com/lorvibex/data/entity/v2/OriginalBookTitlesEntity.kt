/*
 * Gson-decoded entry for an original book title, mapping snake_case JSON keys to its key, title,
 * links, episode number, message and position, none optional.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OriginalBookTitlesEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("position")
    val position: Int
)

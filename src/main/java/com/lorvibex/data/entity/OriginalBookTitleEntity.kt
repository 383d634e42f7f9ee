/*
 * Gson model of one book title entry: key, title, link URL and image URL, plus an integer episode
 * number, a message and an integer position.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class OriginalBookTitleEntity(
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

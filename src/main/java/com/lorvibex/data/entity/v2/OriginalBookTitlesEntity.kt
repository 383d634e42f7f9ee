package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is required and non-null; episodeNumber and position are integers.
 */
data class OriginalBookTitlesEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("url")
    val url: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("episode_number")
    val episodeNumber: Int,
    @b_2("message")
    val message: String,
    @b_2("position")
    val position: Int
)

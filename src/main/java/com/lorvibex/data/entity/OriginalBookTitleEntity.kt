package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * All seven fields are non-null without defaults; episodeNumber and position are Int.
 */
data class OriginalBookTitleEntity(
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

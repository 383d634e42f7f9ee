/*
 * Gson model of a posted comment on a waiting-free episode, holding its id, text, like count and
 * creation time as a string.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PostedWaitingFreeEpisodeCommentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("created_at")
    val createdAt: String
)

/*
 * Episode comment read by Gson; like_count becomes an Int, while created_at stays an unparsed
 * string.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeEpisodeCommentEntity (
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("created_at")
    val createdAt: String
)

/*
 * Holds one episode comment decoded by Gson; createdAt stays the raw JSON string and is not parsed
 * here.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumEpisodeCommentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("created_at")
    val createdAt: String,
)

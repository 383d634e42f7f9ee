/*
 * Gson model for one short video in a list response, pairing the clip's URL and name with the
 * book's key, title, author, cover image and revenue type.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ShortVideoEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("video_name")
    val videoName: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,
)

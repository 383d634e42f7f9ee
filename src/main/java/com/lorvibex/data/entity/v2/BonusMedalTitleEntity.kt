/*
 * Gson model of a bonus medal title with its key, title, image and page URLs, and a nullable
 * closing time and home announcement.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class BonusMedalTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("closes_at")
    val closesAt: String? = null,
    @SerializedName("home_announcement")
    val homeAnnouncement: String? = null,
)

/*
 * Gson-mapped entertainment space entry with link, title, author, image and an optional closing
 * time.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * closes_at is kept as an unparsed string and is null when absent.
 */
data class EntertainmentSpaceEntity(
    @SerializedName("url") val url: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("closes_at") val closesAt: String? = null
)

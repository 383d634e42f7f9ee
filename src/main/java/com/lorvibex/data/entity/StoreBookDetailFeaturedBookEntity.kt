/*
 * A featured book as read from JSON by Gson, holding its name, thumbnail URL and link URL.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreBookDetailFeaturedBookEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("url")
    val url: String,
)

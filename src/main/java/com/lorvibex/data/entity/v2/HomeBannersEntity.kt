/*
 * Holds one banner read from JSON: a name, a link URL and an image URL.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class HomeBannersEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("image_url")
    val imageUrl: String,
)

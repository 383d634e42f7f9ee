/*
 * A banner's image and link URLs, mapped by Gson from JSON.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeFeatureBannerEntity(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
)

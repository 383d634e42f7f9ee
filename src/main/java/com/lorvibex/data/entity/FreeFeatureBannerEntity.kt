package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both the image URL and the link URL are required non-null Strings.
 */
data class FreeFeatureBannerEntity(
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
)

/*
 * Describes one landing-page image from JSON; only position and image URL are required, while
 * identifier and link URL may be absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RichLandingPageImageEntity(
    @SerializedName("position") val position: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("url") val url: String? = null,
)

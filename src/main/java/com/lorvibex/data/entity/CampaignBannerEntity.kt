/*
 * Gson model of a banner image address with an optional URL.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class CampaignBannerEntity(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String? = null
)

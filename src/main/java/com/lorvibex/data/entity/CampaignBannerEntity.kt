package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * url defaults to null, so a banner may carry only an image and no link target.
 */
data class CampaignBannerEntity(
    @b_2("image_url") val imageUrl: String,
    @b_2("url") val url: String? = null
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * バナー広告
 *
 * @property bannerType インハウス広告種別
 * @property bannerImageUrl バナー広告の画像 URL
 * @property trackingId トラッキング ID
 * @property bannerUrl バナー広告の URL
 */
data class FreemiumBookTitleBannerEntity(
    @SerializedName("banner_type")
    val bannerType: String,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
)

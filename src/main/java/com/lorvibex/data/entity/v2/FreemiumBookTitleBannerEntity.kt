package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * バナー広告
 *
 * @property bannerType インハウス広告種別
 * @property bannerImageUrl バナー広告の画像 URL
 * @property trackingId トラッキング ID
 * @property bannerUrl バナー広告の URL
 */
data class FreemiumBookTitleBannerEntity(
    @b_2("banner_type")
    val bannerType: String,
    @b_2("banner_image_url")
    val bannerImageUrl: String,
    @b_2("tracking_id")
    val trackingId: String,
    @b_2("banner_url")
    val bannerUrl: String? = null,
)

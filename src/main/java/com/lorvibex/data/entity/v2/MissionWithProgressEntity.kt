package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * opensAt, closesAt and backgroundColor stay plain strings here, so any date or colour parsing
 * happens wherever this entity is used.
 */
data class MissionWithProgressEntity(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("opens_at") val opensAt: String,
    @b_2("closes_at") val closesAt: String,
    @b_2("banner_image_url") val bannerImageUrl: String,
    @b_2("book_banner_image_url") val bookBannerImageUrl: String,
    @b_2("top_banner_image_url") val topBannerImageUrl: String,
    @b_2("background_color") val backgroundColor: String,
    @b_2("reward_type") val rewardType: MissionRewardTypeEntity,
    @b_2("tasks") val tasks: List<MissionTaskWithProgressEntity>,
)

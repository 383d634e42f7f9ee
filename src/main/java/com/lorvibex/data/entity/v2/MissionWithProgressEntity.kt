/*
 * Gson-mapped record of one mission, holding its display assets, reward type and tasks, where each
 * task carries its own progress.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The schedule times and background color stay raw strings, so callers must parse them, and any
 * parse failure surfaces there, not during decoding.
 */
data class MissionWithProgressEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("opens_at") val opensAt: String,
    @SerializedName("closes_at") val closesAt: String,
    @SerializedName("banner_image_url") val bannerImageUrl: String,
    @SerializedName("book_banner_image_url") val bookBannerImageUrl: String,
    @SerializedName("top_banner_image_url") val topBannerImageUrl: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("reward_type") val rewardType: MissionRewardTypeEntity,
    @SerializedName("tasks") val tasks: List<MissionTaskWithProgressEntity>,
)

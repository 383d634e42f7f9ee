/*
 * Describes a mission as Gson reads it from JSON: its open window, banner images, colour, reward
 * type and the nested list of tasks.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MissionBasicInfoEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
    @SerializedName("book_banner_image_url")
    val bookBannerImageUrl: String,
    @SerializedName("top_banner_image_url")
    val topBannerImageUrl: String,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("reward_type")
    val rewardType: MissionRewardTypeEntity,
    @SerializedName("tasks")
    val tasks: List<MissionTaskBasicInfoEntity>
)

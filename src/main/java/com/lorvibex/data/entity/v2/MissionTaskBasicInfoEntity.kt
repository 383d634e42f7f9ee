/*
 * Holds one mission task as Gson reads it from JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * missionId matches the id of the MissionBasicInfoEntity whose tasks list holds this task;
 * bookTitleKey is a plain string.
 */
data class MissionTaskBasicInfoEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mission_id")
    val missionId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("book_title_key")
    val bookTitleKey: String,
    @SerializedName("required_episode_count")
    val requiredEpisodeCount: Int,
    @SerializedName("reward_quantity")
    val rewardQuantity: Int
)

/*
 * Gson-mapped record of one mission task and the reader's progress on it, read from snake_case
 * JSON keys.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties progress to readEpisodeNumbers or requiredEpisodeCount, and Gson can leave a
 * missing key's non-null field null.
 */
data class MissionTaskWithProgressEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("mission_id") val missionId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("book_title_key") val bookTitleKey: String,
    @SerializedName("required_episode_count") val requiredEpisodeCount: Int,
    @SerializedName("reward_quantity") val rewardQuantity: Int,
    @SerializedName("task_status") val taskStatus: MissionTaskStatusEntity,
    @SerializedName("progress") val progress: Int,
    @SerializedName("read_episode_numbers") val readEpisodeNumbers: List<Int>,
)

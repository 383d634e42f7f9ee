package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a task's fixed terms (episode count, reward) alongside its current status, progress and
 * read episode numbers.
 */
data class MissionTaskWithProgressEntity(
    @b_2("id") val id: Int,
    @b_2("mission_id") val missionId: Int,
    @b_2("title") val title: String,
    @b_2("book_title_key") val bookTitleKey: String,
    @b_2("required_episode_count") val requiredEpisodeCount: Int,
    @b_2("reward_quantity") val rewardQuantity: Int,
    @b_2("task_status") val taskStatus: MissionTaskStatusEntity,
    @b_2("progress") val progress: Int,
    @b_2("read_episode_numbers") val readEpisodeNumbers: List<Int>,
)

/*
 * A mission task's reward and its progress toward the required episode count.
 */
package com.lorvibex.domain.model

data class ProgressingMissionTask(
    val missionId: Int,
    val missionName: String,
    val taskId: Int,
    val rewardType: MissionRewardType,
    val rewardQuantity: Int,
    val requiredEpisodeCount: Int,
    val progress: Int,
)

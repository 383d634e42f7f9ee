/*
 * Holds a mission task keyed by missionId and taskId; unless given, it starts IN_PROGRESS with
 * progress 0.
 */
package com.lorvibex.domain.model

data class MissionTask(
    val missionId: Int,
    val taskId: Int,
    val title: String,
    val bookTitleKey: String,
    val requiredEpisodeCount: Int,
    val rewardQuantity: Int,
    val taskStatus: MissionTaskStatus = MissionTaskStatus.IN_PROGRESS,
    val progress: Int = 0,
    val readEpisodeNumbers: List<Int>
)

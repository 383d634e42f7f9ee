/*
 * Carries one task of a mission: the mission's id, the episodes required and read so far, the
 * reward count and the task's status.
 */
package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.MissionTaskStatus

data class TaskEntity(
    val taskId: Int,
    val missionId: Int,
    val taskName: String,
    val key: String,
    val requiredEpisodeCount: Int,
    val progressCount: Int,
    val rewardItemCount: Int,
    val taskStatus: MissionTaskStatus,
    val readEpisodeNumbers: List<Int>
)

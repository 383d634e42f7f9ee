package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only step lacks a default; the other fields are nullable and default to null.
 */
data class NewUserMissionV2AchievementEntity(
    @b_2("step")
    val step: NewUserMissionV2StepEntity,
    @b_2("achieved_item")
    val achievedItem: NewUserMissionV2AchievementAchievedItemEntity? = null,
    @b_2("last_mission_achieved_at")
    val lastMissionAchievedAt: String? = null,
    @b_2("next_deadline_at")
    val nextDeadlineAt: String? = null,
)

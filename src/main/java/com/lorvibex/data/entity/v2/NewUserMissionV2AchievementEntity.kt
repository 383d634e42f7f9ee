/*
 * Gson-decoded record of a new-user mission achievement: the current step, an optional achieved
 * item, and two optional timestamps kept as unparsed strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NewUserMissionV2AchievementEntity(
    @SerializedName("step")
    val step: NewUserMissionV2StepEntity,
    @SerializedName("achieved_item")
    val achievedItem: NewUserMissionV2AchievementAchievedItemEntity? = null,
    @SerializedName("last_mission_achieved_at")
    val lastMissionAchievedAt: String? = null,
    @SerializedName("next_deadline_at")
    val nextDeadlineAt: String? = null,
)

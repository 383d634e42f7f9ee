package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like the achievement entity without achievedItem; both timestamps are nullable strings.
 */
data class NewUserMissionV2StatusEntity(
    @b_2("step")
    val step: NewUserMissionV2StepEntity,
    @b_2("last_mission_achieved_at")
    val lastMissionAchievedAt: String? = null,
    @b_2("next_deadline_at")
    val nextDeadlineAt: String? = null,
)

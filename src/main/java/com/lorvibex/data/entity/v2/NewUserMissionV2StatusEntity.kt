/*
 * Gson-decoded mission status: the current step plus two optional timestamps kept as raw strings,
 * with no achieved item.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NewUserMissionV2StatusEntity(
    @SerializedName("step")
    val step: NewUserMissionV2StepEntity,
    @SerializedName("last_mission_achieved_at")
    val lastMissionAchievedAt: String? = null,
    @SerializedName("next_deadline_at")
    val nextDeadlineAt: String? = null,
)

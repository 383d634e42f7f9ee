/*
 * Holds a mission-log status read from JSON. Only lastMissionAchievedTime is nullable, defaulting
 * to null; the step, the count and the deadline must be given.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NewUserMissionLogStatusEntity(
    @SerializedName("step")
    val step: String,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
    @SerializedName("deadline_time")
    val deadlineTime: String,
    @SerializedName("last_mission_achieved_time")
    val lastMissionAchievedTime: String? = null,
)

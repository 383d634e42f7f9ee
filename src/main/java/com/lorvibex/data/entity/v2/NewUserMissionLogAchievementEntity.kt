/*
 * Holds a mission-log achievement read from JSON: a step label and two medal counts, each bound to
 * its snake_case key.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NewUserMissionLogAchievementEntity(
    @SerializedName("step")
    val step: String,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
    @SerializedName("achieved_sp_medal")
    val achievedSpMedal: Int,
)

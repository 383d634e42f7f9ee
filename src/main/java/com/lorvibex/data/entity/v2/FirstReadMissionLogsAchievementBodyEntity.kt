package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the mission key, without the mission id.
 */
data class FirstReadMissionLogsAchievementBodyEntity(
    @b_2("mission_key") val missionKey: String,
)

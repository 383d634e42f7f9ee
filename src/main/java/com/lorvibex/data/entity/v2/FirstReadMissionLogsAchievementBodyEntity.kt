/*
 * Wraps one mission key string under the JSON name mission_key.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FirstReadMissionLogsAchievementBodyEntity(
    @SerializedName("mission_key") val missionKey: String,
)

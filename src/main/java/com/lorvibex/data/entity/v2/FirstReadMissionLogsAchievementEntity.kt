/*
 * Holds one integer count read from the sp_medal_count JSON field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FirstReadMissionLogsAchievementEntity(
    @SerializedName("sp_medal_count") val spMedalCount: Int,
)

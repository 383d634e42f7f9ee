package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * spMedalCount is a non-null Int with no default value.
 */
data class FirstReadMissionLogsAchievementEntity(
    @b_2("sp_medal_count") val spMedalCount: Int,
)

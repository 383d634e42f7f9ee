package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both identifiers are non-null strings with no default.
 */
data class FirstReadMissionEntity(
    @b_2("mission_key") val missionKey: String,
    @b_2("mission_id") val missionId: String,
)

/*
 * Carries a mission key and a mission id, both non-null strings mapped by Gson.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FirstReadMissionEntity(
    @SerializedName("mission_key") val missionKey: String,
    @SerializedName("mission_id") val missionId: String,
)

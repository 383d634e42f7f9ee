/*
 * Gson wrapper that reads a JSON object's mission field into basic mission info.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class CurrentMissionBasicInfoEntity(
    @SerializedName("mission")
    val mission: MissionBasicInfoEntity
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/** 現在進行中のミッション */
data class CurrentUserMissionEntity(
    @SerializedName("mission")
    val mission: MissionWithProgressEntity,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/** 現在進行中のミッション */
data class CurrentUserMissionEntity(
    @b_2("mission")
    val mission: MissionWithProgressEntity,
)

package com.lorvibex.data.entity.v2

import fa.b_2

/** 現在進行中のミッション */
data class CurrentUserMissionEntity(
    @b_2("mission")
    val mission: MissionWithProgressEntity,
)

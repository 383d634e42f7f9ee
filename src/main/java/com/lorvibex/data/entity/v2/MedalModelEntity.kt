package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like MedalModel1Entity plus bonusMedalAvailable, which has no default.
 */
data class MedalModelEntity(
    @b_2("id")
    val id: Int,

    @b_2("open_date")
    val openDate: String,

    @b_2("bonus_medal_available")
    val bonusMedalAvailable: Boolean,

    @b_2("close_date")
    val closeDate: String? = null
)

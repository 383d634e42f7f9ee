/*
 * Matches the plain medal record but adds a required bonus_medal_available flag, and close_date
 * stays null when absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MedalModelEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("open_date")
    val openDate: String,

    @SerializedName("bonus_medal_available")
    val bonusMedalAvailable: Boolean,

    @SerializedName("close_date")
    val closeDate: String? = null
)

/*
 * Gson maps the daily bonus reward result onto this class, whose only field is sp_medal_count.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RequestDailyBonusRewardResultEntity(
  @SerializedName("sp_medal_count") val spMedalCount: Int,
)

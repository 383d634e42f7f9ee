/*
 * Gson maps the bad-request body of a daily bonus reward request onto this class, which holds an
 * error code and an sp_medal_count number.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RequestDailyBonusRewardBadRequestErrorEntity(
  @SerializedName("error") val error: Error,
  @SerializedName("sp_medal_count") val spMedalCount: Int,
) {
  enum class Error(val value: String) {
    @SerializedName("DUPLICATED_REQUEST")
    DUPLICATED_REQUEST("DUPLICATED_REQUEST"),
  }
}

/*
 * Gson model of a daily-bonus bad-request body; its error string becomes one of three Error
 * constants.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusBadRequestErrorEntity(
    @SerializedName("error") val error: Error
) {
    /**
     * Gson matches each constant by its SerializedName, and value keeps the same wire string.
     */
    enum class Error(val value: String) {
        @SerializedName("RESET_USER_TODAY")
        RESET_USER_TODAY("RESET_USER_TODAY"),

        @SerializedName("DAILY_BONUS_LIMIT_EXCEEDED")
        DAILY_BONUS_LIMIT_EXCEEDED("DAILY_BONUS_LIMIT_EXCEEDED"),

        @SerializedName("INVALID_DATE")
        INVALID_DATE("INVALID_DATE")
    }
}

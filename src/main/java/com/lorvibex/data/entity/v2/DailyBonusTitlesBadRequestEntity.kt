/*
 * Gson model of a bad-request reply for daily-bonus titles, pairing an error code with a message
 * text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusTitlesBadRequestEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

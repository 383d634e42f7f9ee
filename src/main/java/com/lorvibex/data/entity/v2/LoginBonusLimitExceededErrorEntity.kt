/*
 * Gson parses a login-bonus limit-exceeded error body here, and its error code has a single known
 * value, BONUS_LIMIT_EXCEEDED.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusLimitExceededErrorEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("BONUS_LIMIT_EXCEEDED") BONUS_LIMIT_EXCEEDED("BONUS_LIMIT_EXCEEDED")
    }
}

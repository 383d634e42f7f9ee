/*
 * Gson parses a bad-request login-bonus error into an error code and a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String
) {
    enum class Error(val value: String) {
        /**
         * Gson reads this constant by its serialized name, not by the shorter constant name.
         */
        @SerializedName("INVALID_IDEMPOTENCY_KEY") IDEMPOTENCY_KEY("INVALID_IDEMPOTENCY_KEY"),
        @SerializedName("INVALID_PARAMETER") PARAMETER("INVALID_PARAMETER"),
    }
}

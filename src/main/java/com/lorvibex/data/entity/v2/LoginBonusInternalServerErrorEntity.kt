/*
 * Gson parses a login-bonus internal server error body into this class, whose error field takes
 * one of two codes.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusInternalServerErrorEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("GRANT_SP_MEDAL_FAILED") GRANT_SP_MEDAL_FAILED("GRANT_SP_MEDAL_FAILED"),
        @SerializedName("INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

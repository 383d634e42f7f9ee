/*
 * Gson parses an invalid-parameter error for the remaining-count call into this class, and
 * INVALID_PARAMETER is the only error code it defines.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LoginBonusRemainingCountInvalidParameterErrorEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER") INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

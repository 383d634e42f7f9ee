/*
 * Gson maps an invalid-parameter error body that carries only a code, with no message field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/** パラメータが不正 */
data class CustomRankingBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}

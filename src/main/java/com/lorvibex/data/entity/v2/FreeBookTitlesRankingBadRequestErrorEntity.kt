/*
 * Wraps one error code. Gson matches the JSON string against each constant's SerializedName.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreeBookTitlesRankingBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    /**
     * Only INVALID_PARAMETER is defined. Its value string repeats the constant name.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER") INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}

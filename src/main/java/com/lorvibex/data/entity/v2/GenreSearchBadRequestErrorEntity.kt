/*
 * Holds a bad-request error body whose single error code Gson maps to an enum.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class GenreSearchBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    enum class Error(val value: String) {
        /**
         * Gson matches this constant by its annotation name, not by value.
         */
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER");
    }
}

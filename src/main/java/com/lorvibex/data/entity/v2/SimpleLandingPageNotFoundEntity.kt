/*
 * Gson model of a landing page error body that reports not found.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SimpleLandingPageNotFoundEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        /**
         * Maps the JSON string "not_found" to this constant.
         */
        @SerializedName("not_found")
        NOT_FOUND("not_found"),
    }
}

/*
 * Models an error response body whose error key Gson maps onto the Error enum.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OnboardingGenreNotFoundEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        /**
         * Gson matches the JSON string not_found to NOT_FOUND through this annotation, not through
         * value.
         */
        @SerializedName("not_found")
        NOT_FOUND("not_found")
    }
}

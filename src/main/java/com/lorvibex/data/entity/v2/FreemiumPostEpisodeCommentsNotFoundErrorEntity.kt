/*
 * Gson reads the error code of a not-found reply to posting an episode comment, and NOT_FOUND is
 * the only code it matches.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumPostEpisodeCommentsNotFoundErrorEntity(
    @SerializedName("error") val error: Error

) {

    /**
     *
     * Values: NOT_FOUND
     */
    enum class Error(val value: String) {

        @SerializedName(value = "NOT_FOUND")
        NOT_FOUND("NOT_FOUND"),

    }
}

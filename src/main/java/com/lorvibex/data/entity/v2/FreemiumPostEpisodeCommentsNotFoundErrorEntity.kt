package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error has a single entry, so every instance holds NOT_FOUND.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
data class FreemiumPostEpisodeCommentsNotFoundErrorEntity(
    @b_2("error") val error: Error

) {

    /**
     *
     * Values: NOT_FOUND
     */
    enum class Error(val value: String) {

        @b_2(value = "NOT_FOUND")
        NOT_FOUND("NOT_FOUND"),

    }
}

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class FreemiumFindEpisodeCommentsNotFoundErrorEntity (
    @b_2("error")
    val error: Error,
) {
    /**
     * With a single constant, every instance carries NOT_FOUND as its error.
     */
    enum class Error(val value: String) {
        @b_2("NOT_FOUND")
        NOT_FOUND("NOT_FOUND"),
    }
}

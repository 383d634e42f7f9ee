package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class FreemiumFindEpisodeCommentsBadRequestErrorEntity (
    @b_2("error")
    val error: Error,
) {
    /**
     * Each value repeats its constant's name exactly, so name and value match.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @b_2("NOT_AVAILABLE_FOR_REQUESTED_OS")
        NOT_AVAILABLE_FOR_REQUESTED_OS("NOT_AVAILABLE_FOR_REQUESTED_OS"),
    }
}

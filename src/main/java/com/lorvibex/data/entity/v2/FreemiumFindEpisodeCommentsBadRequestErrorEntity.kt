/*
 * Models a bad-request error body for episode comments. Gson maps its error code onto the enum
 * below.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumFindEpisodeCommentsBadRequestErrorEntity (
    @SerializedName("error")
    val error: Error,
) {
    /**
     * Each value repeats its constant's JSON string. Gson gives null for a code that is not
     * listed.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
        @SerializedName("NOT_AVAILABLE_FOR_REQUESTED_OS")
        NOT_AVAILABLE_FOR_REQUESTED_OS("NOT_AVAILABLE_FOR_REQUESTED_OS"),
    }
}

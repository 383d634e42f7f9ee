/*
 * Models a not-found error body for episode comments, whose only known code is NOT_FOUND.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumFindEpisodeCommentsNotFoundErrorEntity (
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("NOT_FOUND")
        NOT_FOUND("NOT_FOUND"),
    }
}

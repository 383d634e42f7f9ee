/*
 * Gson model of a bad-request error body: its code enum recognizes only INVALID_PARAMETER, with a
 * free-text message beside it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class CurrentMissionBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER");
    }
}

/*
 * Gson model of an error response body whose code enum recognizes only INTERNAL_SERVER_ERROR,
 * paired with a free-text message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class CurrentMissionInternalServerErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR");
    }
}

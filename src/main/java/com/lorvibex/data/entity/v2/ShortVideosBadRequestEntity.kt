/*
 * Gson model of a bad-request body: an error code, where only INVALID_PARAMETER is mapped, plus a
 * message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ShortVideosBadRequestEntity(

    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}

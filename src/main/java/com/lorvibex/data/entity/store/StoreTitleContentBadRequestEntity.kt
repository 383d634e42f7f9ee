/*
 * Gson model of a title-content bad-request error body: an error code plus a message.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreTitleContentBadRequestEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String
) {
    enum class Error(val value: String) {
        /**
         * This is the only code string that maps to a constant.
         */
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

/*
 * A forbidden reward response. Its error code can only be RESET_USER_TODAY, and it comes with a
 * message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ReceiveRewardForbiddenEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error(val value: String) {
        @SerializedName("RESET_USER_TODAY")
        RESET_USER_TODAY("RESET_USER_TODAY"),
    }
}

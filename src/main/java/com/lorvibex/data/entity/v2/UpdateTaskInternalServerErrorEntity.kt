/*
 * Holds an internal-server-error reply to a task update, read by Gson, whose error code has one
 * possible value, plus a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UpdateTaskInternalServerErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error(val value: String) {
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

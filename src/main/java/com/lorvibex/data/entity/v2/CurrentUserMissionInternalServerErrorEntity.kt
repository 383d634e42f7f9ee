/*
 * Gson maps a failed-fetch body: a fixed code plus a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/** 取得に失敗した */
data class CurrentUserMissionInternalServerErrorEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    enum class Error(val value: String) {
        /**
         * Only this code is declared, and it is matched by its serialized name.
         */
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

/*
 * Gson model of a forbidden mission-join reply: error kind and message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class JoinMissionForbiddenEntity(
    @SerializedName("error") val error: Error,
    /** エラーメッセージ */
    @SerializedName("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        /**
         * Sole kind; Gson matches this JSON string.
         */
        @SerializedName("RESET_USER_TODAY")
        RESET_USER_TODAY("RESET_USER_TODAY")
    }
}

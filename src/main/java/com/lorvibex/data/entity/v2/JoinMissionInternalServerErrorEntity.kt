/*
 * Gson model of the body returned when joining a mission fails on the server, holding an error
 * kind and a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class JoinMissionInternalServerErrorEntity(
    @SerializedName("error") val error: Error,
    /** エラーメッセージ */
    @SerializedName("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        /** API側が正常に処理できなかったことを示します */
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR")
    }
}

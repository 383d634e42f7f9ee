/*
 * Gson model of the reply when the mission to join does not exist, holding the error kind and a
 * message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class JoinMissionNotFoundEntity(
    @SerializedName("error") val error: Error,
    /** エラーメッセージ */
    @SerializedName("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        /** ミッションが見つかりません */
        @SerializedName("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND")
    }
}

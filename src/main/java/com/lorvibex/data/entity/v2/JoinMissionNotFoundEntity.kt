package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body for joining a mission; error and message are non-null.
 */
data class JoinMissionNotFoundEntity(
    @b_2("error") val error: Error,
    /** エラーメッセージ */
    @b_2("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        /** ミッションが見つかりません */
        @b_2("MISSION_NOT_FOUND")
        MISSION_NOT_FOUND("MISSION_NOT_FOUND")
    }
}

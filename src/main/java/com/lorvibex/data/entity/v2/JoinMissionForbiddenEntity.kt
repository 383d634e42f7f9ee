package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body for joining a mission; error and message are non-null.
 */
data class JoinMissionForbiddenEntity(
    @b_2("error") val error: Error,
    /** エラーメッセージ */
    @b_2("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        @b_2("RESET_USER_TODAY")
        RESET_USER_TODAY("RESET_USER_TODAY")
    }
}

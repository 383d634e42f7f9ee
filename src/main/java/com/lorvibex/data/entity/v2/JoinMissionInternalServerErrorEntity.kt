package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body for joining a mission; its Error enum has exactly one kind.
 */
data class JoinMissionInternalServerErrorEntity(
    @b_2("error") val error: Error,
    /** エラーメッセージ */
    @b_2("message") val message: String
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        /** API側が正常に処理できなかったことを示します */
        @b_2("INTERNAL_SERVER_ERROR")
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR")
    }
}

/*
 * Models an error body with a code and a message; the code enum lists a single constant,
 * INVALID_PARAM.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionAchievementBadRequestEntity(
    /**
     * 400 エラー時のエラーコード
     */
    @SerializedName("error")
    val error: Error,

    /**
     * 400 エラー時のエラー要因メッセージ
     */
    @SerializedName("message")
    val message: String,
) {
    /**
     * 400 エラー時のエラーコード
     */
    enum class Error(val value: String) {
        /**
         * The JSON string must match exactly.
         */
        @SerializedName("INVALID_PARAM")
        INVALID_PARAM("INVALID_PARAM"),
    }
}

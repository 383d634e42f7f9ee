package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body for keyword search; unlike the others, it has no message.
 */
data class KeywordSearchBadRequestErrorEntity(
    /** エラー種別 */
    @b_2("error") val error: Error
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

/*
 * Gson model of a rejected keyword search, carrying only an error kind and no message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class KeywordSearchBadRequestErrorEntity(
    /** エラー種別 */
    @SerializedName("error") val error: Error
) {
    /** エラー種別 */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

/*
 * Gson model of a gift-receive error body whose "error" string must match the single
 * INTERNAL_ERROR constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftReceiveInternalErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("INTERNAL_ERROR")
        INTERNAL_ERROR("INTERNAL_ERROR"),
    }
}

/*
 * Gson model of a gift-receive error body; its "error" string must match the GIFT_NOT_FOUND
 * constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftReceiveNotFoundErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("GIFT_NOT_FOUND")
        GIFT_NOT_FOUND("GIFT_NOT_FOUND"),
    }
}

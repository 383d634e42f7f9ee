/*
 * Holds an error body whose "error" field is GIFT_EXPIRED. It matches
 * LimitedTimeGiftExpiredErrorEntity field for field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftReceiveExpiredErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("GIFT_EXPIRED")
        GIFT_EXPIRED("GIFT_EXPIRED")
    }
}

/*
 * Gson reads an error body whose "error" value is the string GIFT_EXPIRED into this entity.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftExpiredErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("GIFT_EXPIRED")
        GIFT_EXPIRED("GIFT_EXPIRED")
    }
}

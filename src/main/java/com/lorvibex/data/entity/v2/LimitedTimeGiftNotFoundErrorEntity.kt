/*
 * Gson maps an error body whose "error" field is GIFT_NOT_FOUND onto this entity's only enum
 * constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftNotFoundErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("GIFT_NOT_FOUND")
        GIFT_NOT_FOUND("GIFT_NOT_FOUND")
    }
}

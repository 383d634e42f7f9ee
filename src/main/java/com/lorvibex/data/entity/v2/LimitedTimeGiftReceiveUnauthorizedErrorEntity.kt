/*
 * Gson model of a gift-receive error body; its "error" string must match the UNAUTHORIZED
 * constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftReceiveUnauthorizedErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("UNAUTHORIZED")
        UNAUTHORIZED("UNAUTHORIZED"),
    }
}

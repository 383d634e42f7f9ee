/*
 * Gson model of an unauthorized gift error body; its "error" string maps to the UNAUTHORIZED
 * constant.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftUnauthorizedErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("UNAUTHORIZED")
        UNAUTHORIZED("UNAUTHORIZED"),
    }
}

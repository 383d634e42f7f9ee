/*
 * Gson model of a bad-request response to a coin purchase; INVALID_PRODUCT_ID is the only error it
 * can hold.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PurchaseCoinBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PRODUCT_ID")
        INVALID_PRODUCT_ID("INVALID_PRODUCT_ID")
    }
}

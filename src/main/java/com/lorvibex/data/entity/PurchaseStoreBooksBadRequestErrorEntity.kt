/*
 * Gson parses an error body whose "error" field names one code, here only INVALID_PRICE.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PurchaseStoreBooksBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PRICE")
        INVALID_PRICE("INVALID_PRICE")
    }
}

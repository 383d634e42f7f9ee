/*
 * Gson target for a bad-request error body on license code requests, whose error string maps onto
 * the single enum constant.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentLicenseCodeBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("PURCHASE_HISTORY_NOT_FOUND") PURCHASE_HISTORY_NOT_FOUND("PURCHASE_HISTORY_NOT_FOUND"),
    }
}

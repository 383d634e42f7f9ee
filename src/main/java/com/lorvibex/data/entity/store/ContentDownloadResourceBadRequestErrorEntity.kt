/*
 * Gson target for a bad-request error body on content download, whose error string maps onto the
 * single enum constant.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentDownloadResourceBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("PURCHASE_HISTORY_NOT_FOUND") PURCHASE_HISTORY_NOT_FOUND("PURCHASE_HISTORY_NOT_FOUND"),
    }
}

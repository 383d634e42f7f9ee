/*
 * Gson target for a not-found error body on content download, carrying its single possible error
 * code.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentDownloadResourceNotFoundErrorEntity(
    @SerializedName("error") val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("CONTENT_NOT_FOUND") CONTENT_NOT_FOUND("CONTENT_NOT_FOUND"),
    }
}

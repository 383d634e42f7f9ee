package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class ContentDownloadResourceBadRequestErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * Only one constant exists, and its value mirrors its annotation string.
     */
    enum class Error(val value: String) {
        @b_2("PURCHASE_HISTORY_NOT_FOUND") PURCHASE_HISTORY_NOT_FOUND("PURCHASE_HISTORY_NOT_FOUND"),
    }
}

package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class ContentDownloadResourceNotFoundErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * This is a single constant whose value must stay equal to its annotation.
     */
    enum class Error(val value: String) {
        @b_2("CONTENT_NOT_FOUND") CONTENT_NOT_FOUND("CONTENT_NOT_FOUND"),
    }
}

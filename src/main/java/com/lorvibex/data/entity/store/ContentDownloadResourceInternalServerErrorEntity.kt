package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class ContentDownloadResourceInternalServerErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * The value field repeats each annotation string, so keep both spellings identical.
     */
    enum class Error(val value: String) {
        @b_2("CONTENT_FILE_NOT_FOUND") CONTENT_FILE_NOT_FOUND("CONTENT_FILE_NOT_FOUND"),
        @b_2("INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

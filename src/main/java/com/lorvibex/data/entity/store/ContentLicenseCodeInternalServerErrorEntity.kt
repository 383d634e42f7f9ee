package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class ContentLicenseCodeInternalServerErrorEntity(
    @b_2("error") val error: Error,
) {
    /**
     * INTERNAL_SERVER_ERROR is shared with the download variant, yet these enums remain distinct
     * types.
     */
    enum class Error(val value: String) {
        @b_2("LICENSE_CODE_NOT_FOUND") LICENSE_CODE_NOT_FOUND("LICENSE_CODE_NOT_FOUND"),
        @b_2("INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

/*
 * Gson target for an internal-server-error body on license code requests, whose error field
 * resolves to one of two codes, each value matching its JSON string.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentLicenseCodeInternalServerErrorEntity(
    @SerializedName("error") val error: Error,
) {
    enum class Error(val value: String) {
        @SerializedName("LICENSE_CODE_NOT_FOUND") LICENSE_CODE_NOT_FOUND("LICENSE_CODE_NOT_FOUND"),
        @SerializedName("INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    }
}

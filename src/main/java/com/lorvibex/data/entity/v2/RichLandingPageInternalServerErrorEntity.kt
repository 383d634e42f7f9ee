/*
 * Models the JSON error body for a landing page that failed on the server; error admits only
 * INTERNAL_SERVER_ERROR, and message is optional.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RichLandingPageInternalServerErrorEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String? = null,
) {
    enum class Error(val value: String) {
        @SerializedName("INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR")
    }
}

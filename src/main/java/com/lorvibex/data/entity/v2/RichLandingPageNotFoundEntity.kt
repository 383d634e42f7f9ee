/*
 * Models the JSON error body for a missing landing page; error admits only the
 * LANDING_PAGE_NOT_FOUND constant, and message may be absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RichLandingPageNotFoundEntity(
    @SerializedName("error") val error: Error,
    @SerializedName("message") val message: String? = null,
) {
    enum class Error(val value: String) {
        @SerializedName("LANDING_PAGE_NOT_FOUND") LANDING_PAGE_NOT_FOUND("LANDING_PAGE_NOT_FOUND")
    }
}

/*
 * Gson model for a license-key response whose fields all default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreBookLicenseKeyEntity(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("reading_limit")
    val readingLimit: String? = null,
    @SerializedName("result")
    val result: Result? = null,
) {
    enum class Result(val value: String) {
        /**
         * Gson maps the JSON string NG to this constant through the annotation.
         */
        @SerializedName("NG")
        NG("NG"),
    }
}

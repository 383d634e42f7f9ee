/*
 * Gson model of an error body whose single "error" field maps the JSON string "not_found" to
 * NOT_FOUND.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class NotFoundErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    enum class Error(val value: String) {
        @SerializedName("not_found")
        NOT_FOUND("not_found")
    }
}

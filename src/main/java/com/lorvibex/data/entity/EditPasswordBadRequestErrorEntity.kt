/*
 * Gson-parsed body of a password-edit bad request, carrying one error code.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class EditPasswordBadRequestErrorEntity(
    @SerializedName("error") val error: Error,
) {
    /**
     * Gson picks an entry by its SerializedName string, and value repeats that same string so the
     * code can be read as text.
     */
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        PARAMETER("INVALID_PARAMETER"),

        @SerializedName("INVALID_NEW_PASSWORD")
        NEW_PASSWORD("INVALID_NEW_PASSWORD"),

        @SerializedName("INVALID_PASSWORD")
        PASSWORD("INVALID_PASSWORD")
    }
}

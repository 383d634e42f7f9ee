/*
 * Gson maps the registration error body onto this class, reading its error field as one of three
 * known error codes.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RegistrationErrorEntity(
    @SerializedName("error")
    val error: Error
) {
    /**
     * Each constant's SerializedName and its value are the same string, so the code in the JSON
     * matches the constant's name.
     */
    enum class Error(val value: String) {

        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName("ALREADY_REGISTERED_USER")
        ALREADY_REGISTERED_USER("ALREADY_REGISTERED_USER"),

        @SerializedName("ALREADY_REGISTERED_ACCOUNT")
        ALREADY_REGISTERED_ACCOUNT("ALREADY_REGISTERED_ACCOUNT"),
    }
}

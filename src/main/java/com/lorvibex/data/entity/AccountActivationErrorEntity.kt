/*
 * Maps the "error" field of an account-activation error response onto a fixed set of error codes.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class AccountActivationErrorEntity(
    @field:SerializedName("error") val error: Error
) {
    enum class Error(val value: String) {
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),

        @SerializedName("NOT_REGISTERED_ACCOUNT")
        NOT_REGISTERED_ACCOUNT("NOT_REGISTERED_ACCOUNT"),

        @SerializedName("EXPIRE_ACTIVATION_CODE")
        EXPIRE_ACTIVATION_CODE("EXPIRE_ACTIVATION_CODE"),

        @SerializedName("ACTIVATION_CODE_NOT_MATCH")
        ACTIVATION_CODE_NOT_MATCH("ACTIVATION_CODE_NOT_MATCH"),

        @SerializedName("INVALID_PASSWORD")
        INVALID_PASSWORD("INVALID_PASSWORD"),
    }
}

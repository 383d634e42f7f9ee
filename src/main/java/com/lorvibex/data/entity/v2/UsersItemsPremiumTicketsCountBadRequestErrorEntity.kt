/*
 * Gson-mapped bad-request error body whose error field carries a single known code.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsPremiumTicketsCountBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    /**
     * Gson matches the JSON error string against this enum's only declared SerializedName.
     */
    enum class Error(val value: String) {
        @SerializedName("NOT_FOUND_AVAILABLE_EXPIRATION_SCHEDULE")
        NOT_FOUND_AVAILABLE_EXPIRATION_SCHEDULE("NOT_FOUND_AVAILABLE_EXPIRATION_SCHEDULE"),
    }
}

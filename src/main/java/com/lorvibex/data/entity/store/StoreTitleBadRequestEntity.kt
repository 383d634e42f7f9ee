package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class StoreTitleBadRequestEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String
) {
    /**
     * Error declares only INVALID_PARAMETER, so no other error value has a matching constant.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

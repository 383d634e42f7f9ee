package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as StoreTitleBadRequestEntity, but a separate type with its own Error enum.
 */
data class StoreTitleContentBadRequestEntity(
    @b_2("error")
    val error: Error,
    @b_2("message")
    val message: String
) {
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER")
    }
}

/*
 * Gson model of the internal-server-error body returned when a time-saving item is used. Its enum
 * admits a single error code.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsTimeSavingsUseItemInternalServerErrorEntity(
    @SerializedName(value = "error")
    val error: Error,
) {
    /**
     * The value field holds the same text as the SerializedName that Gson matches.
     */
    enum class Error(val value: String) {
        @SerializedName(value = "USE_ITEM_INTERNAL_SERVER_ERROR")
        USE_ITEM_INTERNAL_SERVER_ERROR("USE_ITEM_INTERNAL_SERVER_ERROR")
    }
}

/*
 * Gson model of the bad-request error body returned when a time-saving item is used. It carries
 * one of four error codes.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsTimeSavingsUseItemBadRequestErrorEntity(
    @SerializedName(value = "error")
    val error: Error,
) {
    /**
     * Each constant's value repeats its SerializedName text, so value gives back the exact string
     * Gson matched when reading the error field.
     */
    enum class Error(val value: String) {
        @SerializedName(value = "BOOK_TITLE_NOT_FOUND")
        BOOK_TITLE_NOT_FOUND("BOOK_TITLE_NOT_FOUND"),
        @SerializedName(value = "BOOK_TITLE_ITEM_UNAVAILABLE")
        BOOK_TITLE_ITEM_UNAVAILABLE("BOOK_TITLE_ITEM_UNAVAILABLE"),
        @SerializedName(value = "TICKET_STATUS_CAN_READ")
        TICKET_STATUS_CAN_READ("TICKET_STATUS_CAN_READ"),
        @SerializedName(value = "ITEM_NOT_ENOUGH")
        ITEM_NOT_ENOUGH("ITEM_NOT_ENOUGH")
    }
}

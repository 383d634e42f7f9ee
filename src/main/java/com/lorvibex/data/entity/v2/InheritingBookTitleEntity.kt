/*
 * Pairs a book title key with a revenue type that Gson reads from the JSON strings medal or
 * ticket.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class InheritingBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueType,
) {
    /**
     * Each constant's value repeats its SerializedName string, so value gives back the JSON form.
     */
    enum class RevenueType(val value: String) {
        @SerializedName("medal")
        MEDAL("medal"),
        @SerializedName("ticket")
        TICKET("ticket"),
    }
}

/*
 * Describes a book title key with its revenue type, both optional and defaulting to null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumInheritingBookTitleEntity (
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("revenue_type")
    val revenueType: RevenueType? = null,
) {
    /**
     * The JSON strings here are lowercase, so the annotation decides matching.
     */
    enum class RevenueType(val value: String) {
        @SerializedName("medal")
        MEDAL("medal"),
        @SerializedName("ticket")
        TICKET("ticket"),
    }
}

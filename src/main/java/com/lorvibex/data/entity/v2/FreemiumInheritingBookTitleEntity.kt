package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class FreemiumInheritingBookTitleEntity (
    @b_2("key")
    val key: String? = null,
    @b_2("revenue_type")
    val revenueType: RevenueType? = null,
) {
    /**
     * Values are lowercase unlike the constant names; use value, not name.
     */
    enum class RevenueType(val value: String) {
        @b_2("medal")
        MEDAL("medal"),
        @b_2("ticket")
        TICKET("ticket"),
    }
}

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class InheritingBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("revenue_type")
    val revenueType: RevenueType,
) {
    /**
     * Each constant's value matches its annotation string; keep the two equal when adding a
     * constant.
     */
    enum class RevenueType(val value: String) {
        @b_2("medal")
        MEDAL("medal"),
        @b_2("ticket")
        TICKET("ticket"),
    }
}

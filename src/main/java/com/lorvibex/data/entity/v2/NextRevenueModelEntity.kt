/*
 * Upcoming revenue model read from JSON: its type, a required opening time and an optional closing
 * time, both as strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class NextRevenueModelEntity(
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,

    @SerializedName("opens_at")
    val opensAt: String,

    @SerializedName("closes_at")
    val closesAt: String? = null,
)

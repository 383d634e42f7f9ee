package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * opensAt is required while closesAt may be null; both are plain strings.
 */
data class NextRevenueModelEntity(
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity,

    @b_2("opens_at")
    val opensAt: String,

    @b_2("closes_at")
    val closesAt: String? = null,
)

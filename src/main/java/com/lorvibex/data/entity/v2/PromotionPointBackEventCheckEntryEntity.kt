package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * pointBackInfo defaults to null, so callers must handle its absence whatever result holds.
 */
data class PromotionPointBackEventCheckEntryEntity(
    @b_2("result")
    val result: Boolean,
    @b_2("point_back_info")
    val pointBackInfo: PointBackInfoEntity? = null,
)

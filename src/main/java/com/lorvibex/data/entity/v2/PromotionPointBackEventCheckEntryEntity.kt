/*
 * Result of a point-back entry check, where pointBackInfo may be null, so callers must handle its
 * absence.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class PromotionPointBackEventCheckEntryEntity(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("point_back_info")
    val pointBackInfo: PointBackInfoEntity? = null,
)

/*
 * Gson maps one point-earning entry; a missing key leaves that field null through its default.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserPointHistoriesPointEarningHistoryEntity(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("point_count")
    val pointCount: Int? = null
)

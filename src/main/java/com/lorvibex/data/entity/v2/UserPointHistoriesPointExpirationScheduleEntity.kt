/*
 * Gson maps one expiration entry: a date string and point count, null when absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserPointHistoriesPointExpirationScheduleEntity(
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("point_count")
    val pointCount: Int? = null
)

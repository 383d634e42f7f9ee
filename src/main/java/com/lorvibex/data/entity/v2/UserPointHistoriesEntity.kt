/*
 * Gson model of a user's point summary: a total count plus expiration schedules, earning records
 * and usage records, each keyed by snake_case JSON names.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Gson does not enforce the non-null Kotlin types, and an absent key
 * can leave them null.
 */
data class UserPointHistoriesEntity(
    @SerializedName("total_point_count")
    val totalPointCount: Int,
    @SerializedName("point_expiration_schedules")
    val pointExpirationSchedules: List<UserPointHistoriesPointExpirationScheduleEntity>,
    @SerializedName("point_earning_histories")
    val pointEarningHistories: List<UserPointHistoriesPointEarningHistoryEntity>,
    @SerializedName("point_use_histories")
    val pointUseHistories: List<UserPointHistoriesPointUseHistoryEntity>
)

/*
 * Gson model of a body that holds only the count of daily bonuses remaining.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusRemainingCountEntity(
    @SerializedName("remaining_count") val remainingCount: Int
)

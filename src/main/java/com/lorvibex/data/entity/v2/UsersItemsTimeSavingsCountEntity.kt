/*
 * Gson-mapped time-savings count: an integer total plus, when sent, the earliest expiry as raw
 * text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsTimeSavingsCountEntity(
    @SerializedName("total_item_count")
    val totalItemCount: Int,
    @SerializedName("earliest_expire_at")
    val earliestExpireAt: String? = null,
)

/*
 * Gson model of the success response after a time-saving item is used. It holds the remaining
 * total count and two timestamps kept as raw, unparsed strings.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsTimeSavingsUseItemEntity(
    @SerializedName(value = "total_item_count")
    val totalItemCount: Int,
    @SerializedName(value = "earliest_expire_at")
    val earliestExpireAt: String,
    @SerializedName(value = "recovery_at")
    val recoveryAt: String,
)

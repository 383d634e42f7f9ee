/*
 * Gson fills this from a limited-time gift receive response: a success flag, the granted item type
 * and amount, a total count, and an optional expiry string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class LimitedTimeGiftReceiveEntity(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("item_type")
    val itemType: LimitedTimeGiftItemTypeEntity,
    @SerializedName("item_amount")
    val itemAmount: Int,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("item_expires_at")
    val itemExpiresAt: String? = null
)

/*
 * Gson-mapped premium ticket count: an integer total plus, when sent, the earliest expiry as raw
 * text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UsersItemsPremiumTicketsCountEntity(
    @SerializedName("total_ticket_count")
    val totalTicketCount: Int,
    @SerializedName("earliest_expire_at")
    val earliestExpireAt: String? = null,
)

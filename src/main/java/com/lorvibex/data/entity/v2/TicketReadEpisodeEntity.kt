/*
 * Holds the reply to an episode read, which Gson parses from snake_case keys into balances, a read
 * time and a nested premium ticket count.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The read, expiry and recovery times stay plain strings with no date parsing, and the two
 * optional times are null when the JSON lacks them.
 */
data class TicketReadEpisodeEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("point_count") val pointCount: Int,
    @SerializedName("read_at") val readAt: String,
    @SerializedName("purchased") val purchased: Boolean,
    @SerializedName("users_items_premium_tickets_count") val usersItemsPremiumTicketsCount: UsersItemsPremiumTicketsCountEntity,
    @SerializedName("expire_at") val expireAt: String? = null, // Optional
    @SerializedName("recovery_at") val recoveryAt: String? = null // Optional
)

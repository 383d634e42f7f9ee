package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only expireAt and recoveryAt default to null; all counts, purchased and readAt must be present.
 */
data class TicketReadEpisodeEntity(
    @b_2("coin_count") val coinCount: Int,
    @b_2("bonus_coin_count") val bonusCoinCount: Int,
    @b_2("point_count") val pointCount: Int,
    @b_2("read_at") val readAt: String,
    @b_2("purchased") val purchased: Boolean,
    @b_2("users_items_premium_tickets_count") val usersItemsPremiumTicketsCount: UsersItemsPremiumTicketsCountEntity,
    @b_2("expire_at") val expireAt: String? = null, // Optional
    @b_2("recovery_at") val recoveryAt: String? = null // Optional
)

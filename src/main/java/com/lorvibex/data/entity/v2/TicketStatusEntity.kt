package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * recoveryAt defaults to null, so only canRead must be supplied.
 */
data class TicketStatusEntity(
    @b_2("can_read") val canRead: Boolean,
    @b_2("recovery_at") val recoveryAt: String? = null // Optional
)

/*
 * Reports whether reading is allowed, plus an optional recovery time kept as a raw string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class TicketStatusEntity(
    @SerializedName("can_read") val canRead: Boolean,
    @SerializedName("recovery_at") val recoveryAt: String? = null // Optional
)

/*
 * Gson-mapped check result saying whether reading is allowed, plus an optional recovery time
 * string.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class SuccessCheckRecoveryEntity(
    @SerializedName("can_read") val canRead: Boolean,
    @SerializedName("recovery_at") val recoveryAt: String? = null
)

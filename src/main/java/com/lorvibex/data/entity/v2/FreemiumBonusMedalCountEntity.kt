/*
 * Gson-mapped bonus medal count for a key, with the expiry kept as the raw JSON string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBonusMedalCountEntity(
    @SerializedName("key") val key: String,
    @SerializedName("medal_count") val medalCount: Int,
    @SerializedName("expires_at") val expiresAt: String,
)

/*
 * Gson reads a freemium bonus medal grant into this: its key, title, medal count and expiry as
 * text.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ReceiveFreemiumBonusMedalCountEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("medal_count")
    val medalCount: Int,
    @SerializedName("expires_at")
    val expiresAt: String,
)

/*
 * Gson reads the coin, bonus coin and point counts, read_at as a string, and purchased from JSON,
 * and expire_at is null when its key is absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SellReadEpisodeEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("point_count") val pointCount: Int,
    @SerializedName("read_at") val readAt: String,
    @SerializedName("purchased") val purchased: Boolean,
    @SerializedName("expire_at") val expireAt: String? = null,
)

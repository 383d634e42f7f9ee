/*
 * Gson maps a JSON object with snake_case keys onto this data class through the @SerializedName
 * annotations, so renaming a Kotlin property does not change the JSON keys it reads.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Read and expiry times stay unparsed strings; the bonus medal breakdown and expiry are optional
 * and default to null.
 */
data class MedalReadEpisodeEntity(
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("bonus_coin_count")
    val bonusCoinCount: Int,
    @SerializedName("free_medal_count")
    val freeMedalCount: Int,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
    @SerializedName("point_count")
    val pointCount: Int,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("purchased")
    val purchased: Boolean,
    @SerializedName("bonus_medal_count")
    val bonusMedalCount: FreemiumBonusMedalCountEntity? = null,
    @SerializedName("expire_at")
    val expireAt: String? = null,
)

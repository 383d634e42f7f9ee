package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only expireAt is optional and defaults to null; readAt and expireAt stay unparsed strings.
 */
data class SellReadEpisodeEntity(
    @b_2("coin_count") val coinCount: Int,
    @b_2("bonus_coin_count") val bonusCoinCount: Int,
    @b_2("point_count") val pointCount: Int,
    @b_2("read_at") val readAt: String,
    @b_2("purchased") val purchased: Boolean,
    @b_2("expire_at") val expireAt: String? = null,
)

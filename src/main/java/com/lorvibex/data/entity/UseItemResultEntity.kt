package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the same coin and bonus coin split as UserCoinEntity, plus sp_medal_count.
 */
data class UseItemResultEntity(
    @b_2("result") val result: Boolean,
    @b_2("coin_count") val coinCount: Int,
    @b_2("bonus_coin_count") val bonusCoinCount: Int,
    @b_2("sp_medal_count") val spMedalCount: Int
)

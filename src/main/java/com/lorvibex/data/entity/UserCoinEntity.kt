package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Coin and bonus coin counts stay separate; any total is left to callers.
 */
data class UserCoinEntity(
    @b_2("coin_count") val coinCount: Int,
    @b_2("bonus_coin_count") val bonusCoinCount: Int
)

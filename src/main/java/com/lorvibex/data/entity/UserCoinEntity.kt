/*
 * Gson model keeping coin_count and bonus_coin_count as two separate integers.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserCoinEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int
)

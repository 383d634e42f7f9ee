/*
 * Gson model for an item-use response: a result flag plus the coin_count, bonus_coin_count and
 * sp_medal_count values.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UseItemResultEntity(
    @SerializedName("result") val result: Boolean,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("sp_medal_count") val spMedalCount: Int
)

/*
 * Holds the reply to using an item, read by Gson: a boolean result along with coin, bonus coin, sp
 * medal and point counts.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UseItemResultEntity(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("bonus_coin_count")
    val bonusCoinCount: Int,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
    @SerializedName("point_count")
    val pointCount: Int,
)

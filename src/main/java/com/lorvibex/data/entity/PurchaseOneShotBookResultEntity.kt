/*
 * Gson maps a one-shot book purchase reply onto this: a result flag and two coin counts.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PurchaseOneShotBookResultEntity(
    @SerializedName("result") val result: Boolean,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
)

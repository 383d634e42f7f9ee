/*
 * Gson model of one coin spend: a purchase entry minus the expiry.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class CoinUseHistoryEntity(
    @SerializedName("title") val title: String,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("date") val date: String
)

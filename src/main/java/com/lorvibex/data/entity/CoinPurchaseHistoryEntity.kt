/*
 * Gson model of one coin purchase or bonus grant; dates stay raw strings, unparsed here.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class CoinPurchaseHistoryEntity(
    @SerializedName("title") val title: String,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("date") val date: String,
    @SerializedName("expire_date") val expireDate: String
)

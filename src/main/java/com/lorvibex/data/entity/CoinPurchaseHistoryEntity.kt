package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both dates are kept as unparsed strings, so sorting or expiry checks need parsing first.
 */
data class CoinPurchaseHistoryEntity(
    @b_2("title") val title: String,
    @b_2("coin_count") val coinCount: Int,
    @b_2("date") val date: String,
    @b_2("expire_date") val expireDate: String
)

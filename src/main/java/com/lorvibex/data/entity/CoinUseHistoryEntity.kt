package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * As with purchases, date is an unparsed string. A use entry has no expiry date.
 */
data class CoinUseHistoryEntity(
    @b_2("title") val title: String,
    @b_2("coin_count") val coinCount: Int,
    @b_2("date") val date: String
)

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Paid and bonus coins are counted apart, each with its own unusable count. Bonus histories reuse
 * the purchase entry type, so each bonus entry also has an expiry date.
 */
data class CoinHistoriesEntity(
    @b_2("coin_count") val coinCount: Int,
    @b_2("bonus_coin_count") val bonusCoinCount: Int,
    @b_2("unusable_coin_count") val unusableCoinCount: Int,
    @b_2("unusable_bonus_coin_count") val unusableBonusCoinCount: Int,
    @b_2("coin_purchase_histories") val coinPurchaseHistories: List<CoinPurchaseHistoryEntity>,
    @b_2("bonus_coin_histories") val bonusCoinHistories: List<CoinPurchaseHistoryEntity>,
    @b_2("coin_use_histories") val coinUseHistories: List<CoinUseHistoryEntity>
)

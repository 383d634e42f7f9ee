/*
 * Gson model of a coin balance: usable and unusable counts of paid and bonus coins, plus three
 * history lists.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class CoinHistoriesEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("unusable_coin_count") val unusableCoinCount: Int,
    @SerializedName("unusable_bonus_coin_count") val unusableBonusCoinCount: Int,
    @SerializedName("coin_purchase_histories") val coinPurchaseHistories: List<CoinPurchaseHistoryEntity>,
    @SerializedName("bonus_coin_histories") val bonusCoinHistories: List<CoinPurchaseHistoryEntity>,
    @SerializedName("coin_use_histories") val coinUseHistories: List<CoinUseHistoryEntity>
)

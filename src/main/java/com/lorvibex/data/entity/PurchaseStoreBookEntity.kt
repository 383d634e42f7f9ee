/*
 * Gson-mapped store purchase reply carrying coin counts and the purchase histories it returns.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PurchaseStoreBookEntity(
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("bonus_coin_count") val bonusCoinCount: Int,
    @SerializedName("book_purchase_histories") val bookPurchaseHistories: List<StoreBookPurchaseHistoryEntity>,
    @SerializedName("point_count") val pointCount: Int? = null
)

/*
 * Holds a list of store purchase histories together with the next_token string that comes back
 * alongside it.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StorePurchaseHistoriesEntity(
    @SerializedName("store_purchase_histories") val storePurchaseHistories: List<StoreBookPurchaseHistoryEntity>,
    @SerializedName("next_token") val nextToken: String,
)

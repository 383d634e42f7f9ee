package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as JsonField

/**
 * next_token is non-nullable, so every page's response must include it.
 */
data class StorePurchaseHistoriesEntity(
    @JsonField("store_purchase_histories") val storePurchaseHistories: List<StoreBookPurchaseHistoryEntity>,
    @JsonField("next_token") val nextToken: String,
)

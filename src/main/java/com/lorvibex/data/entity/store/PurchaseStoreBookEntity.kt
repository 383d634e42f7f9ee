/*
 * Gson model of a purchase response with two coin counts and a nested purchase history; a missing
 * point_count reads as null.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class PurchaseStoreBookEntity(
  @SerializedName("coin_count")
  val coinCount: Int,
  @SerializedName("bonus_coin_count")
  val bonusCoinCount: Int,
  @SerializedName("store_purchase_history")
  val storePurchaseHistory: StoreBookPurchaseHistoryEntity,
  @SerializedName("point_count")
  val pointCount: Int? = null,
)

/*
 * Gson model of a purchase bad-request body whose error string decodes to one of four Error
 * reasons.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class PurchaseStoreBooksBadRequestErrorEntity(
  @SerializedName("error")
  val error: Error,
) {
  /**
   * Gson's enum adapter decodes a string matching none of these serialized names to null.
   */
  enum class Error(val value: String) {
    @SerializedName("INVALID_PRICE")
    INVALID_PRICE("INVALID_PRICE"),
    @SerializedName("NOT_ENOUGH_POINT")
    NOT_ENOUGH_POINT("NOT_ENOUGH_POINT"),
    @SerializedName("NOT_ENOUGH_COIN")
    NOT_ENOUGH_COIN("NOT_ENOUGH_COIN"),
    @SerializedName("NOT_AVAILABLE_CONTENT")
    NOT_AVAILABLE_CONTENT("NOT_AVAILABLE_CONTENT")
  }
}

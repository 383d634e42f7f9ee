/*
 * Wraps one list of purchase history entries together with the server's next_token string, both
 * read by Gson without checks.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumTitlePurchaseHistoriesEntity(
    @SerializedName("title_purchase_histories")
    val titlePurchaseHistories: List<FreemiumTitlePurchaseHistoryEntity>,
    @SerializedName("next_token")
    val nextToken: String,
)

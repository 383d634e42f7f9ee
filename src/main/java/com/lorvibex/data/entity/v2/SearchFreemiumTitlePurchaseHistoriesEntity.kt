/*
 * Gson maps the JSON key title_purchase_histories to a list of FreemiumTitlePurchaseHistoryEntity
 * objects.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SearchFreemiumTitlePurchaseHistoriesEntity(
    @SerializedName("title_purchase_histories") val titlePurchaseHistories: List<FreemiumTitlePurchaseHistoryEntity>,
)

package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list is non-nullable, so zero results arrive as an empty list.
 */
data class SearchFreemiumTitlePurchaseHistoriesEntity(
    @b_2("title_purchase_histories") val titlePurchaseHistories: List<FreemiumTitlePurchaseHistoryEntity>,
)

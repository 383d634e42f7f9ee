/*
 * Maps a paid store book from JSON to a content ID and an integer price.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesStoreBookPaidEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("price")
    val price: Int,
)

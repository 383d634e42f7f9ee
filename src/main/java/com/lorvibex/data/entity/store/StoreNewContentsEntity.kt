/*
 * Holds one page of new-contents results, along with the next page number that the server reports.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreNewContentsEntity(
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("store_contents")
    val storeContents: List<StoreNewContentsContentEntity>
)

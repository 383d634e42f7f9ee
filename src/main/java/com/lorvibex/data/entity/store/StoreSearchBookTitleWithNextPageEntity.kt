/*
 * Gson model of one search results page: the matching titles plus the next page number.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreSearchBookTitleWithNextPageEntity(
    @SerializedName("next_page")
    val nextPage: Int,
    @SerializedName("store_titles")
    val storeTitles: List<StoreSearchBookTitleEntity>
)

/*
 * One Gson-mapped page of search-result book titles with the next page number.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreSearchTitlesEntity(
    @SerializedName("next_page") val nextPage: Int,
    @SerializedName("book_titles") val bookTitles: List<StoreBookTitleEntity>
)

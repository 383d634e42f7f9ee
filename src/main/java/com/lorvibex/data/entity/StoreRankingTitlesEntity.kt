/*
 * One Gson-mapped page of ranked book titles with the next page number.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreRankingTitlesEntity(
    @SerializedName("next_page") val nextPage: Int,
    @SerializedName("book_titles") val bookTitles: List<StoreBookTitleEntity>
)

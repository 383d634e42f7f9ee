package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * nextPage defaults to null, so constructing this without a next page is allowed.
 */
data class ViewFreeBookTitlesEntity(
    @field:b_2("book_titles")
    val bookTitles: List<ViewFreeBookTitlesBookTitlesEntity>,
    @field:b_2("next_page")
    val nextPage: Int? = null,
)

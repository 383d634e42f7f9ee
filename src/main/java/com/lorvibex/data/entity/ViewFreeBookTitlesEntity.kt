/*
 * Wraps one page of parsed book entries alongside a nullable next page number.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class ViewFreeBookTitlesEntity(
    @field:SerializedName("book_titles")
    val bookTitles: List<ViewFreeBookTitlesBookTitlesEntity>,
    @field:SerializedName("next_page")
    val nextPage: Int? = null,
)

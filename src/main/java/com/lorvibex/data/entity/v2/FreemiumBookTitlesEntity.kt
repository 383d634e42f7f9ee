/*
 * Holds one page of book title list items; nextPage is null when the JSON has no next_page field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesEntity(
    @SerializedName("book_titles")
    val bookTitles: List<ListItemFreemiumBookTitleEntity>,
    @SerializedName("next_page")
    val nextPage: Int? = null,
)

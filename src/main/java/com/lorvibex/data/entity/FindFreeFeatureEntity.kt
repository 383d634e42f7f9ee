package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field has a default, so all must be supplied; bookTitles may be empty.
 */
data class FindFreeFeatureEntity(
    @b_2("name")
    val name: String,
    @b_2("pathname")
    val pathname: String,
    @b_2("book_titles")
    val bookTitles: List<BookTitleWithTypeEntity>,
)

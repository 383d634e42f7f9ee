package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * nextPage defaults to null; bookTitles is never null but may be empty.
 */
data class GenreSearchBookTitlesEntity(
    @b_2("genre_id")
    val genreId: String,
    @b_2("book_titles")
    val bookTitles: List<GenreSearchBookTitleEntity>,
    @b_2("next_page")
    val nextPage: Int? = null
)

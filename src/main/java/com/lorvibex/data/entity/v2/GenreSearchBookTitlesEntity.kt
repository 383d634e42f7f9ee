/*
 * Holds one page of genre search results as GenreSearchBookTitleEntity items under a genre id,
 * with a nullable next page number.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class GenreSearchBookTitlesEntity(
    @SerializedName("genre_id")
    val genreId: String,
    @SerializedName("book_titles")
    val bookTitles: List<GenreSearchBookTitleEntity>,
    @SerializedName("next_page")
    val nextPage: Int? = null
)

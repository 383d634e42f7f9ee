/*
 * Gson maps the free book title search result onto this class: a list of typed book titles, plus a
 * genre id and a keyword that default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class SearchFreeBookTitlesEntity(
  @SerializedName("book_titles") val bookTitles: List<BookTitleWithTypeEntity>,
  @SerializedName("genre_id") val genreId: String? = null,
  @SerializedName("keyword") val keyword: String? = null,
)

/*
 * Gson model grouping book title entries under one genre name for the store home.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreHomeGenreBookTitleEntity(
    @SerializedName("genre_name") val genreName: String,
    @SerializedName("book_titles") val bookTitles: List<StoreHomeBookTitleEntity>
)

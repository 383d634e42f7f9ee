/*
 * Gson model of a free feature: its name, a pathname and the book titles it lists.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FindFreeFeatureEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("pathname")
    val pathname: String,
    @SerializedName("book_titles")
    val bookTitles: List<BookTitleWithTypeEntity>,
)

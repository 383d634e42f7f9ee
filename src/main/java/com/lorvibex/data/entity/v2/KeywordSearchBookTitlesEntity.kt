/*
 * Holds one page of keyword search results: the keyword, its matching book titles, and a nullable
 * next page number.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class KeywordSearchBookTitlesEntity(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("book_titles")
    val bookTitles: List<KeywordSearchBookTitleEntity>,
    @SerializedName("next_page")
    val nextPage: Int? = null,
)

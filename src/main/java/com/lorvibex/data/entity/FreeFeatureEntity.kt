package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class FreeFeatureEntity(
    @b_2("title")
    val title: String,
    @b_2("pathname")
    val pathname: String,
    @b_2("type")
    val type: Type,
    @b_2("book_titles")
    val bookTitles: List<BookTitleEntity>,
) {
    /**
     * Each value repeats the string given to b_2, so keep the two identical when editing.
     */
    enum class Type(val value: String) {
        @b_2("recommend")
        RECOMMEND("recommend"),
        @b_2("top_feature")
        TOP_FEATURE("top_feature"),
    }
}

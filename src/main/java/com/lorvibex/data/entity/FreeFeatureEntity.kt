package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeFeatureEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("pathname")
    val pathname: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("book_titles")
    val bookTitles: List<BookTitleEntity>,
) {
    /**
     * Each value repeats the string given to SerializedName, so keep the two identical when editing.
     */
    enum class Type(val value: String) {
        @SerializedName("recommend")
        RECOMMEND("recommend"),
        @SerializedName("top_feature")
        TOP_FEATURE("top_feature"),
    }
}

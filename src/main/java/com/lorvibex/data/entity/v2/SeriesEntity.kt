package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * imageUrl alone is nullable and defaults to null when omitted.
 */
data class SeriesEntity(

    @b_2("id")
    val id: Int,

    @b_2("pathname")
    val pathname: String,

    @b_2("name")
    val name: String,

    @b_2("series_type")
    val seriesType: SeriesType,

    @b_2("book_titles")
    val bookTitles: List<SeriesBookTitleEntity>,

    @b_2("image_url")
    val imageUrl: String? = null,
) {
    /**
     * Each value string equals its constant's annotation string.
     */
    enum class SeriesType(val value: String) {
        @b_2("title")
        TITLE("title"),

        @b_2("author")
        AUTHOR("author"),

        @b_2("other")
        OTHER("other"),
    }
}

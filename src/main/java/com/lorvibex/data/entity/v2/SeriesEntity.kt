/*
 * Gson model for a series: its id, pathname, name and kind, plus the book titles it holds, each
 * parsed as a SeriesBookTitleEntity.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SeriesEntity(

    @SerializedName("id")
    val id: Int,

    @SerializedName("pathname")
    val pathname: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("series_type")
    val seriesType: SeriesType,

    @SerializedName("book_titles")
    val bookTitles: List<SeriesBookTitleEntity>,

    @SerializedName("image_url")
    val imageUrl: String? = null,
) {
    enum class SeriesType(val value: String) {
        @SerializedName("title")
        TITLE("title"),

        @SerializedName("author")
        AUTHOR("author"),

        @SerializedName("other")
        OTHER("other"),
    }
}

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitleListEntity(
    @SerializedName("list_type") val listType: ListType,
    @SerializedName("book_titles") val bookTitles: List<BookTitleWithTypeEntity>
) {
    /**
     * Each constant's SerializedName string equals its value; keep them identical when adding constants.
     */
    enum class ListType(val value: String) {
        @SerializedName("new")
        NEW("new"),

        @SerializedName("ranking")
        RANKING("ranking")
    }
}

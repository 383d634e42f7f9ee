package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class FreeBookTitleListEntity(
    @b_2("list_type") val listType: ListType,
    @b_2("book_titles") val bookTitles: List<BookTitleWithTypeEntity>
) {
    /**
     * Each constant's b_2 string equals its value; keep them identical when adding constants.
     */
    enum class ListType(val value: String) {
        @b_2("new")
        NEW("new"),

        @b_2("ranking")
        RANKING("ranking")
    }
}

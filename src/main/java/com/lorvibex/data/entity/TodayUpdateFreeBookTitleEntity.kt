package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class TodayUpdateFreeBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("book_type")
    val bookType: BookType,
    @b_2("new_flag")
    val newFlag: Boolean,
    @b_2("update_flag")
    val updateFlag: Boolean,
    @b_2("update_date")
    val updateDate: String,
) {
    /**
     * Each value repeats its b_2 string, whereas TopFreeBookTitlesEntity keeps book_type as a
     * plain String.
     */
    enum class BookType(val value: String) {
        @b_2("free")
        FREE("free"),
        @b_2("waiting_free")
        WAITING_FREE("waiting_free")
    }
}

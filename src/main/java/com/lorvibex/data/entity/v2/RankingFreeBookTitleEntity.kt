package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * newTitle and updatedToday default to null, which is distinct from false.
 */
data class RankingFreeBookTitleEntity(
    @b_2("book_type")
    val bookType: BookType,
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
    @b_2("new_title")
    val newTitle: Boolean? = null,
    @b_2("updated_today")
    val updatedToday: Boolean? = null,
) {
    /**
     * Keep each annotation string equal to its value.
     */
    enum class BookType(val value: String) {
        @b_2("free")
        FREE("free"),

        @b_2("waiting_free")
        WAITING_FREE("waiting_free"),
    }
}

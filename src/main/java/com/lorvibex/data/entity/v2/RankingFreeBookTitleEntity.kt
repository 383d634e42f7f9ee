/*
 * Holds one free-ranking title read by Gson, with a book type and optional new-title and
 * updated-today flags.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RankingFreeBookTitleEntity(
    @SerializedName("book_type")
    val bookType: BookType,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("new_title")
    val newTitle: Boolean? = null,
    @SerializedName("updated_today")
    val updatedToday: Boolean? = null,
) {
    enum class BookType(val value: String) {
        @SerializedName("free")
        FREE("free"),

        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free"),
    }
}

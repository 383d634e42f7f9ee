package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The first six fields are required; the last four default to null.
 */
data class FreeBookBrowsingHistoryEntity(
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
    @b_2("read_at")
    val readAt: String,
    @b_2("book_type")
    val bookType: BookType? = null,
    @b_2("publisher_name")
    val publisherName: String? = null,
    @b_2("recovery_at")
    val recoveryAt: String? = null,
    @b_2("closes_at")
    val closesAt: String? = null,
) {
    /**
     * Each value is the lower-case annotation string, not the constant name.
     */
    enum class BookType(val value: String) {
        @b_2("free")
        FREE("free"),
        @b_2("waiting_free")
        WAITING_FREE("waiting_free"),
    }
}

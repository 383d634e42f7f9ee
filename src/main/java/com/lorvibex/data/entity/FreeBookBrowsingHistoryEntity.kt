/*
 * Gson model of one free-book browsing history entry. Title, author, image, link and read time are
 * required, while book type, publisher and the recovery and closing times may be absent. All
 * timestamps stay raw strings, so callers must parse them.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookBrowsingHistoryEntity(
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
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("book_type")
    val bookType: BookType? = null,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("recovery_at")
    val recoveryAt: String? = null,
    @SerializedName("closes_at")
    val closesAt: String? = null,
) {
    /**
     * Only free and waiting_free are mapped, and Gson reads any other book_type string as null.
     */
    enum class BookType(val value: String) {
        @SerializedName("free")
        FREE("free"),
        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free"),
    }
}

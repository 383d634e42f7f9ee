/*
 * Gson-mapped ranking entry for a free or waiting-free title, with key, title, author, image and
 * link; only the publisher name may be absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RankingFreeBookTitleEntity(
    @SerializedName("book_type") val bookType: BookType,
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("publisher_name") val publisherName: String? = null,
) {
    /**
     * Each constant's annotation and value hold the same wire string.
     */
    enum class BookType(val value: String) {
        @SerializedName("free")
        FREE("free"),
        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free")
    }
}

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class BookTitleWithTypeEntity(
    @b_2("key") val key: String,
    @b_2("title") val title: String,
    @b_2("author_name") val authorName: String,
    @b_2("comments_count") val commentsCount: Int,
    @b_2("image_url") val imageUrl: String,
    @b_2("url") val url: String,
    @b_2("view_count") val viewCount: Int,
    @b_2("tags") val tags: List<String>,
    @b_2("book_type") val bookType: BookType,
    @b_2("publisher_name") val publisherName: String? = null,
) {
    /**
     * Each constant's value repeats the string on its b_2 annotation; keep the two identical when
     * adding or renaming a constant.
     */
    enum class BookType(val value: String) {
        @b_2("free")
        FREE("free"),

        @b_2("waiting_free")
        WAITING_FREE("waiting_free"),

        @b_2("store_title")
        STORE_TITLE("store_title"),

        @b_2("store_volume")
        STORE_VOLUME("store_volume")
    }
}

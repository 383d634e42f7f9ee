/*
 * Describes a listed title and its book type, read from JSON by Gson through SerializedName keys,
 * where only publisherName is nullable. The nested enum maps a book_type string to a constant by
 * each constant's annotation, and value gives the same string back to code.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class BookTitleWithTypeEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("book_type") val bookType: BookType,
    @SerializedName("publisher_name") val publisherName: String? = null,
) {
    /**
     * Each constant's value repeats the string on its SerializedName annotation; keep the two identical when
     * adding or renaming a constant.
     */
    enum class BookType(val value: String) {
        /**
         * With Gson's built-in enum handling, a book_type string that matches none of these four
         * annotations leaves bookType null despite its non-null Kotlin type.
         */
        @SerializedName("free")
        FREE("free"),

        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free"),

        @SerializedName("store_title")
        STORE_TITLE("store_title"),

        @SerializedName("store_volume")
        STORE_VOLUME("store_volume")
    }
}

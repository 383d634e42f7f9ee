/*
 * Carries one entry of a free book list from JSON: key, title, author, image, book type, new and
 * updated flags, and the update date left as an unparsed string.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TodayUpdateFreeBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("book_type")
    val bookType: BookType,
    @SerializedName("new_flag")
    val newFlag: Boolean,
    @SerializedName("update_flag")
    val updateFlag: Boolean,
    @SerializedName("update_date")
    val updateDate: String,
) {
    /**
     * Each value repeats its SerializedName string, whereas TopFreeBookTitlesEntity keeps book_type as a
     * plain String.
     */
    enum class BookType(val value: String) {
        /**
         * Gson maps book_type text to these two constants by annotation only.
         */
        @SerializedName("free")
        FREE("free"),
        @SerializedName("waiting_free")
        WAITING_FREE("waiting_free")
    }
}

/*
 * Gson model of a book title, with its key, name, page and image URLs, and webtoon, new and update
 * flags. Book type, title id and announcement are nullable and default to null in the constructor.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class BookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("new_flag")
    val newFlag: Boolean,
    @SerializedName("update_flag")
    val updateFlag: Boolean,
    @SerializedName("book_type")
    val bookType: BookTypeEntity? = null,
    @SerializedName("title_id")
    val titleId: Int? = null,
    @SerializedName("announcement")
    val announcement: TopBookTitleAnnouncementEntity? = null,
)

/*
 * Gson model for one book title inside a series response, mapping snake_case JSON keys such as
 * author_name and image_url onto Kotlin properties.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SeriesBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("book_type")
    val bookType: BookTypeEntity,
    @SerializedName("webtoon")
    val webtoon: Boolean,
)

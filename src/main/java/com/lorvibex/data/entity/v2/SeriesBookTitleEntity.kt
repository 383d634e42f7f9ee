package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are non-null and have no default values.
 */
data class SeriesBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("book_type")
    val bookType: BookTypeEntity,
    @b_2("webtoon")
    val webtoon: Boolean,
)

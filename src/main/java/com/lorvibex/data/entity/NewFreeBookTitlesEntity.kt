package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the two Boolean flags default to null and may be left out; every other field must be
 * non-null.
 */
data class NewFreeBookTitlesEntity(
    @b_2("image_url")
    val imageUrl: String,
    @b_2("book_type")
    val bookType: String,
    @b_2("url")
    val url: String,
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("short_description")
    val shortDescription: String,
    @b_2("new_title")
    val newTitle: Boolean? = null,
    @b_2("updated_today")
    val updatedToday: Boolean? = null,
)

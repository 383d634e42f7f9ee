package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The two flags are nullable with null defaults, unlike TodayUpdateFreeBookTitleEntity's non-null
 * flags.
 */
data class TopFreeBookTitlesEntity(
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
    @b_2("new_title")
    val newTitle: Boolean? = null,
    @b_2("updated_today")
    val updatedToday: Boolean? = null,
)

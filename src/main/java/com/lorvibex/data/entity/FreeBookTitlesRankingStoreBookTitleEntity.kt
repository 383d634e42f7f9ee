package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The image may be absent here and defaults to null, unlike the other ranking entities.
 */
data class FreeBookTitlesRankingStoreBookTitleEntity(
    @b_2("book_title_id") val bookTitleId: String,
    @b_2("name") val name: String,
    @b_2("image_url") val imageUrl: String? = null,
)

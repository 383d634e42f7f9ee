package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only imageUrl is nullable, with a null default. All other fields are required.
 */
data class StoreSearchBookTitleEntity(
    @b_2("title_id")
    val titleId: Int,
    @b_2("title_name")
    val titleName: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("publisher_name")
    val publisherName: String,
    @b_2("image_url")
    val imageUrl: String? = null,
)

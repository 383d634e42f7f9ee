/*
 * Gson model of one store search hit, mapping snake_case JSON keys onto title, author, publisher
 * and an optional image URL.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreSearchBookTitleEntity(
    @SerializedName("title_id")
    val titleId: Int,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("publisher_name")
    val publisherName: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)

/*
 * Describes one item in a paged new-contents listing, adding the author and an integer price that
 * the home's content entity lacks.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreNewContentsContentEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("content_name")
    val contentName: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("image_url")
    val imageUrl: String? = null
)

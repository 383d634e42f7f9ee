/*
 * Maps one ranked store title from JSON to an integer ID, a name and an image URL that may be
 * null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesRankingStoreBookTitlesEntity(
    @SerializedName("book_title_id")
    val bookTitleId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)

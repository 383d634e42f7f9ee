/*
 * Maps one store book title of a ranking from JSON through Gson.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitlesRankingStoreBookTitleEntity(
    @SerializedName("book_title_id") val bookTitleId: String,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String? = null,
)

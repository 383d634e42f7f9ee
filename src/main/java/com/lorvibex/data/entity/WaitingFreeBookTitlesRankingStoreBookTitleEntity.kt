/*
 * Store ranking entry read by Gson, keyed by book_title_id; only its image URL may be null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeBookTitlesRankingStoreBookTitleEntity (
    @SerializedName("book_title_id")
    val bookTitleId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String? = null
)

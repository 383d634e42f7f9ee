/*
 * Gson model for a titled, linked group of featured books, each parsed as
 * StoreBookDetailFeaturedBookEntity.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreBookDetailFeaturesEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("books")
    val books: List<StoreBookDetailFeaturedBookEntity>,
)

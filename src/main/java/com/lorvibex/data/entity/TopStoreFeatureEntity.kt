/*
 * Gson model for a store feature section: a title, a url and its list of featured books.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TopStoreFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("books") val books: List<StoreFeaturedBookEntity>
)

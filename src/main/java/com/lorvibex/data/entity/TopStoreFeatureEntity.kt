package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each feature pairs its own title and url with its books.
 */
data class TopStoreFeatureEntity(
    @b_2("title") val title: String,
    @b_2("url") val url: String,
    @b_2("books") val books: List<StoreFeaturedBookEntity>
)

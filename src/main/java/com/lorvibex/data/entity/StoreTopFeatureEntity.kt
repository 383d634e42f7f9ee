/*
 * Gson-mapped featured section holding a title, a link and its list of featured books.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreTopFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("books") val books: List<StoreTopFeaturedBookTitleEntity>
)

/*
 * Gson-mapped record of one ranked book title, carrying its identifier, name, author name, image
 * URL and link.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreRankingBookTitleEntity(
    @SerializedName("mddc_id") val mddcId: String,
    @SerializedName("name") val name: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String
)

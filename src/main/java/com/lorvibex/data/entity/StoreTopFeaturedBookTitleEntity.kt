/*
 * Gson-mapped featured book, as listed inside a feature section: name, image URL and link.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreTopFeaturedBookTitleEntity(
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String
)

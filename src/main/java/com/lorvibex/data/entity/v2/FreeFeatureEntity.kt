/*
 * Gson-mapped free feature that groups its book titles under a name and pathname, with an optional
 * image URL.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreeFeatureEntity(
    @SerializedName("name") val name: String,
    @SerializedName("pathname") val pathname: String,
    @SerializedName("book_titles") val bookTitles: List<FreeFeatureBookTitleEntity>,
    @SerializedName("image_url") val imageUrl: String? = null,
)

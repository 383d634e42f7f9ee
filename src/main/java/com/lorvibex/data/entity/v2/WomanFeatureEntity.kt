package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a named feature with a pathname and a list of book titles, each read as a
 * FreeFeatureBookTitleEntity.
 */
data class WomanFeatureEntity(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "pathname")
    val pathname: String,
    @SerializedName(value = "book_titles")
    val bookTitles: List<FreeFeatureBookTitleEntity>,
)

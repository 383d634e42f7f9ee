/*
 * Holds one free title of a ranking as Gson maps it from JSON keys.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitlesRankingFreeBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
)

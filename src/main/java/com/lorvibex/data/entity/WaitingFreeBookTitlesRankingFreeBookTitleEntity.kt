/*
 * One ranking entry read by Gson: key, title and image URL, all declared non-null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeBookTitlesRankingFreeBookTitleEntity (
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String
)

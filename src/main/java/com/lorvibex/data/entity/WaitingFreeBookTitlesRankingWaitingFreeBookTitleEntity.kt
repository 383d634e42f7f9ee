/*
 * Waiting-free ranking entry read by Gson, with the same three JSON keys as the free-title ranking
 * entry.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeBookTitlesRankingWaitingFreeBookTitleEntity (
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String
)

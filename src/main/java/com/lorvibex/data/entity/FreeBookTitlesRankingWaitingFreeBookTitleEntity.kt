/*
 * Holds one title of the waiting-free ranking as Gson maps it from JSON.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBookTitlesRankingWaitingFreeBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
)

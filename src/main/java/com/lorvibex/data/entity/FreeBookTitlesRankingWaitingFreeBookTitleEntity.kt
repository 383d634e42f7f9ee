package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as the free ranking entity, and the image URL is required.
 */
data class FreeBookTitlesRankingWaitingFreeBookTitleEntity(
    @b_2("key") val key: String,
    @b_2("title") val title: String,
    @b_2("image_url") val imageUrl: String,
)

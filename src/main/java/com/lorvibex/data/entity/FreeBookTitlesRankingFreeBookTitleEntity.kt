package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields mirror the waiting-free ranking entity, and every value here is non-null.
 */
data class FreeBookTitlesRankingFreeBookTitleEntity(
    @b_2("key") val key: String,
    @b_2("title") val title: String,
    @b_2("image_url") val imageUrl: String,
)

/*
 * Maps one ranked title from JSON to a string key, a title, an image URL and a webtoon flag.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesRankingMedalBookTitlesEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("webtoon")
    val webtoon: Boolean,
)

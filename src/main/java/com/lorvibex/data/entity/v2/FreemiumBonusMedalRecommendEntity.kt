/*
 * Holds one bonus medal recommendation parsed by Gson: its key, image URL, title and last-read
 * flag.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBonusMedalRecommendEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("last_read_flag")
    val lastReadFlag: Boolean,
)

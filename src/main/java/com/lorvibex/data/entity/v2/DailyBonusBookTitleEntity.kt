/*
 * Gson model of one book title offered by the daily bonus, read from snake_case JSON keys such as
 * image_url.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class DailyBonusBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("publisher_name") val publisherName: String)

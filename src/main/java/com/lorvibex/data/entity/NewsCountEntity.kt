/*
 * Carries the news count that Gson reads from the news_count key.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class NewsCountEntity(
    @SerializedName("news_count")
    val newsCount: Int,
)

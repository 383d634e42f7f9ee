/*
 * Gson model of one recommended title entry, with snake_case JSON keys such as revenue_type and
 * image_url mapped onto camelCase properties.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class ComebackMissionRecommendedTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String
)

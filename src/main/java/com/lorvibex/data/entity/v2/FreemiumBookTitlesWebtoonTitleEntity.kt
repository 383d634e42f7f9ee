/*
 * Gson maps one webtoon title's JSON here; id, key, title and image URL are non-null, while
 * revenue type may be absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesWebtoonTitleEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
)

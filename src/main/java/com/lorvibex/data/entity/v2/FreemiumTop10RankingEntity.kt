/*
 * Carries one entry of a top-10 ranking that Gson decodes from JSON, mapping each snake_case key
 * to a property through its SerializedName annotation.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only revenueType and publisherName are nullable and default to null; the other eight properties
 * are declared non-null.
 */
data class FreemiumTop10RankingEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("new_flag")
    val newFlag: Boolean,
    @SerializedName("update_flag")
    val updateFlag: Boolean,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
)

/*
 * Holds one onboarding ad book title read by Gson, each property mapped to the JSON key named in
 * its SerializedName annotation. Only publisher name and revenue type may be null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OnboardingAdBookTitleEntity(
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
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity? = null,
)

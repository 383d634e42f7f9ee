/*
 * Gson-mapped promotion event that nests its titles as a list of
 * TopPromotionPointBackEventBookTitleEntity records.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * opensAt and closesAt stay raw strings, and no date parsing happens here.
 */
data class TopPromotionPointBackEventEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
    @SerializedName("tracking_id")
    val trackingId: String,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
    @SerializedName("book_titles")
    val bookTitles: List<TopPromotionPointBackEventBookTitleEntity>,
)

/*
 * Gson model of one pickup title entry, mapping snake_case JSON keys to a title's key, links,
 * images, title text, author name and nested revenue type.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, and none has a default value.
 */
data class PickupTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("revenue_type")
    val revenueType: RevenueTypeEntity,
    @SerializedName("cover_image_url")
    val coverImageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String
)

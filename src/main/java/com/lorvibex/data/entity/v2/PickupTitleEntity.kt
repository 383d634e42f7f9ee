package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class PickupTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("url")
    val url: String,
    @b_2("revenue_type")
    val revenueType: RevenueTypeEntity,
    @b_2("cover_image_url")
    val coverImageUrl: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String
)

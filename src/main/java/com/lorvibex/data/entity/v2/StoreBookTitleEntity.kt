/*
 * Gson model of one store book title read from JSON, each property bound to its snake_case key by
 * @SerializedName; it holds data only and has no behavior.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only explanation, imageUrl and magazineName are nullable with null defaults, so they may be left
 * out when constructing in Kotlin; the other eleven fields are required and non-null.
 */
data class StoreBookTitleEntity(
    @SerializedName("mddc_id")
    val mddcId: String,

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("reading")
    val reading: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("mddc_author_id")
    val mddcAuthorId: String,

    @SerializedName("author_id")
    val authorId: Int,

    @SerializedName("author_name")
    val authorName: String,

    @SerializedName("publisher_id")
    val publisherId: Int,

    @SerializedName("publisher_name")
    val publisherName: String,

    @SerializedName("genre_code")
    val genreCode: String,

    @SerializedName("total_volume")
    val totalVolume: Int,

    @SerializedName("explanation")
    val explanation: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("magazine_name")
    val magazineName: String? = null
)

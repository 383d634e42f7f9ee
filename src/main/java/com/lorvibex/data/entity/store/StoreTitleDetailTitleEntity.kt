/*
 * Holds one store title's detail data, with Gson mapping each snake_case JSON key to a camelCase
 * property.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * Only labelName is nullable and defaults to null; every other field is declared non-null with no
 * default.
 */
data class StoreTitleDetailTitleEntity(
    @SerializedName("title_id")
    val titleId: Int,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("publisher_name")
    val publisherName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("total_volume")
    val totalVolume: Int,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("has_free_volume")
    val hasFreeVolume: Boolean,
    @SerializedName("has_discount_volume")
    val hasDiscountVolume: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("label_name")
    val labelName: String? = null,
)

/*
 * Holds one new-arrival item in the store home response, which Gson maps from snake_case JSON
 * keys.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreHomeBookContentEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("content_name")
    val contentName: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)

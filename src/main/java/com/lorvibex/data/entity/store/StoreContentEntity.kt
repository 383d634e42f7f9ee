/*
 * Gson-mapped store content item, identified by content id and name, with an image link that may
 * be absent.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreContentEntity(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_name") val contentName: String,
    @SerializedName("image_url") val imageUrl: String? = null
)

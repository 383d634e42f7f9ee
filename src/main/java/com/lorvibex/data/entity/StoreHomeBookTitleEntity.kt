/*
 * Gson model of one book title entry, keyed by mddc_id, with an optional cover image URL.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreHomeBookTitleEntity(
    @SerializedName("mddc_id") val mddcId: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("image_url") val imageUrl: String? = null
)

/*
 * Holds an image URL and a link URL, both read by Gson from JSON.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitleLeadLinkEntity(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
)

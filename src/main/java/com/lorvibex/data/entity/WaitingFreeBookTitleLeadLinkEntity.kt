/*
 * Pairs an image URL with a target URL, read from JSON by Gson.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeBookTitleLeadLinkEntity (
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String
)

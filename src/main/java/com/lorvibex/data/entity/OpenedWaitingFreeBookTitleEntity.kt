/*
 * Gson model with the same fields as OpenedBookTitleEntity, except that the closing time may be
 * absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class OpenedWaitingFreeBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("closes_at")
    val closesAt: String? = null
)

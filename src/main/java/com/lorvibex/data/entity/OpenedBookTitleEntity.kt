/*
 * Gson model of one opened book title with its key, title, author, image URL, and opening and
 * closing times kept as raw strings.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class OpenedBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
    @SerializedName("image_url")
    val imageUrl: String
)

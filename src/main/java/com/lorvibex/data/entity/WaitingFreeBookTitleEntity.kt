/*
 * Holds one waiting-free book title read by Gson, mapping snake_case JSON keys to properties; only
 * the publisher name may be null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeBookTitleEntity (
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("publisher_name")
    val publisherName: String? = null
)

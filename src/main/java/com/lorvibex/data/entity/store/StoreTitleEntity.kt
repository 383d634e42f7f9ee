/*
 * Carries a short title summary, read from snake_case JSON keys by Gson.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * imageUrl is the only nullable field and defaults to null.
 */
data class StoreTitleEntity(
    @SerializedName("title_id")
    val titleId: Int,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)

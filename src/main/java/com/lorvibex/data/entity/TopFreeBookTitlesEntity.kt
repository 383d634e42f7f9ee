/*
 * Holds one top free book entry parsed from JSON; book_type stays raw text, and the new and
 * updated-today flags are nullable, so a missing key reads as null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TopFreeBookTitlesEntity(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("book_type")
    val bookType: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("new_title")
    val newTitle: Boolean? = null,
    @SerializedName("updated_today")
    val updatedToday: Boolean? = null,
)

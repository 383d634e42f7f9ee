/*
 * Holds one free book title entry that Gson parses, mapping each snake_case JSON key to a
 * camelCase property.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable, defaulting to null when absent.
 */
data class NewFreeBookTitlesEntity(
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
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("new_title")
    val newTitle: Boolean? = null,
    @SerializedName("updated_today")
    val updatedToday: Boolean? = null,
)

/*
 * Holds one advertised book as read from JSON: its type, id, display name, link and image link,
 * all as strings.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class AdBookEntity(
    @field:SerializedName("book_type") val bookType: String,
    @field:SerializedName("book_id") val bookId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("url") val url: String,
    @field:SerializedName("image_url") val imageUrl: String
)

/*
 * Holds one book purchase record read from JSON, where every field is nullable and defaults to
 * null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives this class a no-argument constructor, and
 * absent keys stay null; the dates are kept as unparsed strings.
 */
data class BookPurchaseHistoryEntity(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("book_id") val bookId: Int? = null,
    @field:SerializedName("volume") val volume: Int? = null,
    @field:SerializedName("coin_count") val coinCount: Int? = null,
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("updated_at") val updatedAt: String? = null,
)

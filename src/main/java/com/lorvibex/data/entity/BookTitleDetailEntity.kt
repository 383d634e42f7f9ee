/*
 * Holds one book title's detail as read from JSON by Gson, with each property bound to a
 * snake_case key. The ad IDs and each book nest into their own entity types, and only
 * expirationDatey is nullable, with a null default so Kotlin callers may omit it.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class BookTitleDetailEntity(
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("publisher_name") val publisherName: String,
    @SerializedName("description") val description: String,
    @SerializedName("hash_tag") val hashTag: String,
    @SerializedName("one_shot") val oneShot: Boolean,
    @SerializedName("all_free") val allFree: Boolean,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("under_suspension") val underSuspension: Boolean,
    @SerializedName("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @SerializedName("books") val books: List<BookTitleDetailBooksEntity>,
    @SerializedName("expiration_datey") val expirationDatey: String? = null,
)

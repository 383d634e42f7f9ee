/*
 * Maps a free-books response from JSON through Gson, holding a title's flags, ad ids and books by
 * reusing the book title detail entities.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class FreeBooksEntity(
    @SerializedName("title") val title: String,
    @SerializedName("expiration_date") val expirationDate: String,
    @SerializedName("hash_tag") val hashTag: String,
    @SerializedName("one_shot") val oneShot: Boolean,
    @SerializedName("all_free") val allFree: Boolean,
    @SerializedName("under_suspension") val underSuspension: Boolean,
    @SerializedName("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @SerializedName("books") val books: List<BookTitleDetailBooksEntity>,
)

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only expirationDatey has a default; every other field, including the nested adIds and the books
 * list, must be supplied and is non-null.
 */
data class BookTitleDetailEntity(
    @b_2("title") val title: String,
    @b_2("author_name") val authorName: String,
    @b_2("publisher_name") val publisherName: String,
    @b_2("description") val description: String,
    @b_2("hash_tag") val hashTag: String,
    @b_2("one_shot") val oneShot: Boolean,
    @b_2("all_free") val allFree: Boolean,
    @b_2("image_url") val imageUrl: String,
    @b_2("under_suspension") val underSuspension: Boolean,
    @b_2("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @b_2("books") val books: List<BookTitleDetailBooksEntity>,
    @b_2("expiration_datey") val expirationDatey: String? = null,
)

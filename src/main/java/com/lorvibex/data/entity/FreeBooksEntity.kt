package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The expiration date stays a raw String, and nothing here parses or checks it.
 */
data class FreeBooksEntity(
    @b_2("title") val title: String,
    @b_2("expiration_date") val expirationDate: String,
    @b_2("hash_tag") val hashTag: String,
    @b_2("one_shot") val oneShot: Boolean,
    @b_2("all_free") val allFree: Boolean,
    @b_2("under_suspension") val underSuspension: Boolean,
    @b_2("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @b_2("books") val books: List<BookTitleDetailBooksEntity>,
)

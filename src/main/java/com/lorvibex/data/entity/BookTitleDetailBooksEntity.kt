/*
 * Maps one book entry from a title's detail JSON into Kotlin through Gson, pairing each snake_case
 * key with a property. It holds the book's identity, its coin price, its page count and several
 * availability flags.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * No property has a default or a nullable type, and Gson sets fields by reflection. A key missing
 * from the JSON is therefore not rejected here, and it can leave a non-null property holding null.
 */
data class BookTitleDetailBooksEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("hash_tag")
    val hashTag: String,
    @SerializedName("one_shot")
    val oneShot: Boolean,
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("all_free")
    val allFree: Boolean,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("store_url_scheme")
    val storeUrlScheme: String,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("under_suspension")
    val underSuspension: Boolean,
    @SerializedName("last_book")
    val lastBook: Boolean,
)

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last three properties default to null, so direct constructor calls may omit them; every
 * other property has no default and must be given non-null.
 */
data class FreeBookTitleBookEntity(
    @b_2("id") val id: Int,
    @b_2("title") val title: String,
    @b_2("short_title") val shortTitle: String,
    @b_2("volume") val volume: Int,
    @b_2("coin_count") val coinCount: Int,
    @b_2("key") val key: String,
    @b_2("expiration_date") val expirationDate: String,
    @b_2("one_shot") val oneShot: Boolean,
    @b_2("free") val free: Boolean,
    @b_2("all_free") val allFree: Boolean,
    @b_2("episode_title") val episodeTitle: String,
    @b_2("total_page_num") val totalPageNum: Int,
    @b_2("under_suspension") val underSuspension: Boolean,
    @b_2("last_book") val lastBook: Boolean,
    @b_2("book_volume_image_url") val bookVolumeImageUrl: String,
    @b_2("book_volume") val bookVolume: Int? = null,
    @b_2("hash_tag") val hashTag: String? = null,
    @b_2("store_url_scheme") val storeUrlScheme: String? = null
)

/*
 * Holds one book entry of a free title as parsed from JSON, with each snake_case SerializedName
 * key mapped onto a camelCase property; the class only carries data and has no logic of its own.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the last three properties are nullable and default to null, so Kotlin callers may leave
 * them out; every other property must be passed when built in code.
 */
data class FreeBookTitleBookEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("volume") val volume: Int,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("key") val key: String,
    @SerializedName("expiration_date") val expirationDate: String,
    @SerializedName("one_shot") val oneShot: Boolean,
    @SerializedName("free") val free: Boolean,
    @SerializedName("all_free") val allFree: Boolean,
    @SerializedName("episode_title") val episodeTitle: String,
    @SerializedName("total_page_num") val totalPageNum: Int,
    @SerializedName("under_suspension") val underSuspension: Boolean,
    @SerializedName("last_book") val lastBook: Boolean,
    @SerializedName("book_volume_image_url") val bookVolumeImageUrl: String,
    @SerializedName("book_volume") val bookVolume: Int? = null,
    @SerializedName("hash_tag") val hashTag: String? = null,
    @SerializedName("store_url_scheme") val storeUrlScheme: String? = null
)

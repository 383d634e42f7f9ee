package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties are non-null and have no defaults, so every value must be supplied when
 * constructing. The b_2 strings stay the same if a property is renamed.
 */
data class FreeBookEntity(
    @field:b_2("id") val id: Int,
    @field:b_2("title") val title: String,
    @field:b_2("short_title") val shortTitle: String,
    @field:b_2("volume") val volume: Int,
    @field:b_2("coin_count") val coinCount: Int,
    @field:b_2("key") val key: String,
    @field:b_2("expiration_date") val expirationDate: String,
    @field:b_2("hash_tag") val hashTag: String,
    @field:b_2("one_shot") val oneShot: Boolean,
    @field:b_2("free") val free: Boolean,
    @field:b_2("all_free") val allFree: Boolean,
    @field:b_2("episode_title") val episodeTitle: String,
    @field:b_2("store_url_scheme") val storeUrlScheme: String,
    @field:b_2("total_page_num") val totalPageNum: Int,
    @field:b_2("under_suspension") val underSuspension: Boolean,
    @field:b_2("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @field:b_2("last_book") val lastBook: Boolean,
)

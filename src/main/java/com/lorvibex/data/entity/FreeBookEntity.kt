package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null and have no defaults, so every value must be supplied when
 * constructing. The SerializedName strings stay the same if a property is renamed.
 */
data class FreeBookEntity(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("short_title") val shortTitle: String,
    @field:SerializedName("volume") val volume: Int,
    @field:SerializedName("coin_count") val coinCount: Int,
    @field:SerializedName("key") val key: String,
    @field:SerializedName("expiration_date") val expirationDate: String,
    @field:SerializedName("hash_tag") val hashTag: String,
    @field:SerializedName("one_shot") val oneShot: Boolean,
    @field:SerializedName("free") val free: Boolean,
    @field:SerializedName("all_free") val allFree: Boolean,
    @field:SerializedName("episode_title") val episodeTitle: String,
    @field:SerializedName("store_url_scheme") val storeUrlScheme: String,
    @field:SerializedName("total_page_num") val totalPageNum: Int,
    @field:SerializedName("under_suspension") val underSuspension: Boolean,
    @field:SerializedName("ad_ids") val adIds: BookTitleDetailAdIdsEntity,
    @field:SerializedName("last_book") val lastBook: Boolean,
)

/*
 * Holds one episode's detail as Gson reads it from JSON, with each property bound to its
 * snake_case key. Recommended titles, pickup titles and the following episode are filled in
 * through their own entity classes; the last five keys are optional.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only a direct constructor call uses the null defaults. Gson has no no-argument constructor to
 * call here, so it sets fields itself, and any key missing from the JSON leaves its field null,
 * even for non-null types such as title.
 */
data class EpisodeDetailEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("episode_number") val episodeNumber: Int,
    @SerializedName("coin_count") val coinCount: Int,
    @SerializedName("key") val key: String,
    @SerializedName("expiration_date") val expirationDate: String,
    @SerializedName("free") val free: Boolean,
    @SerializedName("episode_title") val episodeTitle: String,
    @SerializedName("total_page_num") val totalPageNum: Int,
    @SerializedName("disable_ad") val disableAd: Boolean,
    @SerializedName("book_title") val bookTitle: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("genres") val genres: List<Int>,
    @SerializedName("cover_image_url") val coverImageUrl: String,
    @SerializedName("recommend_book_titles") val recommendBookTitles: List<BookTitleWithTypeEntity>,
    @SerializedName("pickup_titles") val pickupTitles: List<PickupTitleEntity>,
    @SerializedName("store_url_scheme") val storeUrlScheme: String? = null,
    @SerializedName("publisher_name") val publisherName: String? = null,
    @SerializedName("next_episode") val nextEpisode: EpisodeDetailNextEpisodeEntity? = null,
    @SerializedName("viewer_last_image_url") val viewerLastImageUrl: String? = null,
    @SerializedName("viewer_last_link_url") val viewerLastLinkUrl: String? = null
)

package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the last five properties are nullable and default to null, so a caller may leave them out
 * when constructing. Every other property has no default and must be given. Generated equality and
 * copy cover all properties, both lists included.
 */
data class EpisodeDetailEntity(
    @b_2("id") val id: Int,
    @b_2("title") val title: String,
    @b_2("short_title") val shortTitle: String,
    @b_2("episode_number") val episodeNumber: Int,
    @b_2("coin_count") val coinCount: Int,
    @b_2("key") val key: String,
    @b_2("expiration_date") val expirationDate: String,
    @b_2("free") val free: Boolean,
    @b_2("episode_title") val episodeTitle: String,
    @b_2("total_page_num") val totalPageNum: Int,
    @b_2("disable_ad") val disableAd: Boolean,
    @b_2("book_title") val bookTitle: String,
    @b_2("author_name") val authorName: String,
    @b_2("genres") val genres: List<Int>,
    @b_2("cover_image_url") val coverImageUrl: String,
    @b_2("recommend_book_titles") val recommendBookTitles: List<BookTitleWithTypeEntity>,
    @b_2("pickup_titles") val pickupTitles: List<PickupTitleEntity>,
    @b_2("store_url_scheme") val storeUrlScheme: String? = null,
    @b_2("publisher_name") val publisherName: String? = null,
    @b_2("next_episode") val nextEpisode: EpisodeDetailNextEpisodeEntity? = null,
    @b_2("viewer_last_image_url") val viewerLastImageUrl: String? = null,
    @b_2("viewer_last_link_url") val viewerLastLinkUrl: String? = null
)

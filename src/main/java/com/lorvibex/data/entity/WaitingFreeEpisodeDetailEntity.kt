package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last eight fields default to null, so callers may omit them; every field before them must be
 * given.
 */
data class WaitingFreeEpisodeDetailEntity(
    @b_2("id")
    val id: Int,
    @b_2("short_title")
    val shortTitle: String,
    @b_2("episode_title")
    val episodeTitle: String,
    @b_2("coin_count")
    val coinCount: Int,
    @b_2("total_page_num")
    val totalPageNum: Int,
    @b_2("episode_number")
    val episodeNumber: Int,
    @b_2("comments_count")
    val commentsCount: Int,
    @b_2("episode_type")
    val episodeType: EpisodeType,
    @b_2("key")
    val key: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("title_status")
    val titleStatus: TitleStatus,
    @b_2("movie_count")
    val movieCount: Int,
    @b_2("disable_ad")
    val disableAd: Boolean,
    @b_2("book_title")
    val bookTitle: String,
    @b_2("cover_image_url")
    val coverImageUrl: String,
    @b_2("pickup_titles")
    val pickupTitles: List<PickupTitleEntity>,
    @b_2("publisher_name")
    val publisherName: String? = null,
    @b_2("close_date")
    val closeDate: String? = null,
    @b_2("next_episode")
    val nextEpisode: WaitingFreeNextEpisodeEntity? = null,
    @b_2("store_book_image_url")
    val storeBookImageUrl: String? = null,
    @b_2("store_book_full_name")
    val storeBookFullName: String? = null,
    @b_2("store_url_scheme")
    val storeUrlScheme: String? = null,
    @b_2("lead_link")
    val leadLink: WaitingFreeBookTitleLeadLinkEntity? = null,
) {

    /**
     * Each constant's value repeats its b_2 string, so a renamed wire string needs both edited to
     * keep them equal.
     */
    enum class EpisodeType(val value: String) {
        @b_2("free")
        FREE("free"),

        @b_2("normal")
        NORMAL("normal"),

        @b_2("coin")
        COIN("coin")
    }

    /**
     * Each value also equals its b_2 string; edit the two together.
     */
    enum class TitleStatus(val value: String) {
        @b_2("complete")
        COMPLETE("complete"),

        @b_2("incomplete")
        INCOMPLETE("incomplete"),

        @b_2("serial")
        SERIAL("serial")
    }
}

/*
 * Describes one episode's detail as read from JSON. Each property is bound to a snake_case key
 * through Gson's SerializedName, nested objects map to other entity classes, and two nested enums
 * hold the episode type and the title status. The class only holds values and has no methods or
 * shared state.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The properties from publisherName onward are nullable with null defaults, so code that reads
 * them must handle absent values, while the earlier ones are declared non-null.
 */
data class WaitingFreeEpisodeDetailEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("episode_title")
    val episodeTitle: String,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("total_page_num")
    val totalPageNum: Int,
    @SerializedName("episode_number")
    val episodeNumber: Int,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("episode_type")
    val episodeType: EpisodeType,
    @SerializedName("key")
    val key: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("title_status")
    val titleStatus: TitleStatus,
    @SerializedName("movie_count")
    val movieCount: Int,
    @SerializedName("disable_ad")
    val disableAd: Boolean,
    @SerializedName("book_title")
    val bookTitle: String,
    @SerializedName("cover_image_url")
    val coverImageUrl: String,
    @SerializedName("pickup_titles")
    val pickupTitles: List<PickupTitleEntity>,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("close_date")
    val closeDate: String? = null,
    @SerializedName("next_episode")
    val nextEpisode: WaitingFreeNextEpisodeEntity? = null,
    @SerializedName("store_book_image_url")
    val storeBookImageUrl: String? = null,
    @SerializedName("store_book_full_name")
    val storeBookFullName: String? = null,
    @SerializedName("store_url_scheme")
    val storeUrlScheme: String? = null,
    @SerializedName("lead_link")
    val leadLink: WaitingFreeBookTitleLeadLinkEntity? = null,
) {

    /**
     * Each constant's value repeats its SerializedName string, so a renamed wire string needs both edited to
     * keep them equal.
     */
    enum class EpisodeType(val value: String) {
        /**
         * Gson matches the JSON string against these SerializedName values, not against the
         * constant names or the value property.
         */
        @SerializedName("free")
        FREE("free"),

        @SerializedName("normal")
        NORMAL("normal"),

        @SerializedName("coin")
        COIN("coin")
    }

    /**
     * Each value also equals its SerializedName string; edit the two together.
     */
    enum class TitleStatus(val value: String) {
        /**
         * title_status strings are also matched by annotation, so a new status string needs a new
         * annotated constant here.
         */
        @SerializedName("complete")
        COMPLETE("complete"),

        @SerializedName("incomplete")
        INCOMPLETE("incomplete"),

        @SerializedName("serial")
        SERIAL("serial")
    }
}

/*
 * Describes one book title as a JSON object for Gson, with each property tied to its snake_case
 * JSON key by @SerializedName. Besides the title's own fields, it nests lists of other entity
 * types: its books, recommended titles with a type, and three ranking lists. Gson maps these
 * nested lists the same way.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The first twenty properties are non-null and have no default, so Kotlin code must supply every
 * one of them. The last seven are nullable and default to null, so they may be left out. The
 * Kotlin names, such as twiiterCampaignKey, follow the JSON keys as spelled, and renaming a key
 * string changes which JSON field is read.
 */
data class FreeBookTitleEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("one_shot")
    val oneShot: Boolean,
    @SerializedName("all_free")
    val allFree: Boolean,
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("genres")
    val genres: List<Int>,
    @SerializedName("read_for_24_hours")
    val readFor24Hours: Boolean,
    @SerializedName("campaign_flag")
    val campaignFlag: Boolean,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("under_suspension")
    val underSuspension: Boolean,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("books")
    val books: List<FreeBookTitleBookEntity>,
    @SerializedName("recommend_book_titles")
    val recommendBookTitles: List<BookTitleWithTypeEntity>,
    @SerializedName("book_title_announcements")
    val bookTitleAnnouncements: List<String>,
    @SerializedName("free_book_titles_ranking_free_book_titles")
    val freeBookTitlesRankingFreeBookTitles: List<FreeBookTitlesRankingFreeBookTitleEntity>,
    @SerializedName("free_book_titles_ranking_waiting_free_book_titles")
    val freeBookTitlesRankingWaitingFreeBookTitles: List<FreeBookTitlesRankingWaitingFreeBookTitleEntity>,
    @SerializedName("free_book_titles_ranking_store_book_titles")
    val freeBookTitlesRankingStoreBookTitles: List<FreeBookTitlesRankingStoreBookTitleEntity>,
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("hash_tag")
    val hashTag: String? = null,
    @SerializedName("twiiter_campaign_key")
    val twiiterCampaignKey: String? = null,
    @SerializedName("twiiter_campaign_image_url")
    val twiiterCampaignImageUrl: String? = null,
    @SerializedName("viewer_last_image_url")
    val viewerLastImageUrl: String? = null,
    @SerializedName("viewer_last_link_url")
    val viewerLastLinkUrl: String? = null
)

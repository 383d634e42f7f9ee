/*
 * Gson reads a title-detail JSON response into this immutable model, matching each property to a
 * snake_case key through @SerializedName. Nested lists carry episodes and three kinds of ranking
 * entries, and TitleStatus turns the status string into an enum.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its constructor, so the = null defaults help only Kotlin
 * callers. A key missing from the JSON leaves its property null, even where the type is non-null.
 */
data class WaitingFreeBookTitleDetailEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("recovery_interval") val recoveryInterval: Int,
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("title_status") val titleStatus: TitleStatus,
    @SerializedName("movie_count") val movieCount: Int,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("genres") val genres: List<Int>,
    @SerializedName("episodes") val episodes: List<WaitingFreeEpisodeEntity>,
    @SerializedName("book_title_announcements") val bookTitleAnnouncements: List<String>,
    @SerializedName("waiting_free_book_titles_ranking_free_book_titles") val waitingFreeBookTitlesRankingFreeBookTitles: List<WaitingFreeBookTitlesRankingFreeBookTitleEntity>,
    @SerializedName("waiting_free_book_titles_ranking_waiting_free_book_titles") val waitingFreeBookTitlesRankingWaitingFreeBookTitles: List<WaitingFreeBookTitlesRankingWaitingFreeBookTitleEntity>,
    @SerializedName("waiting_free_book_titles_ranking_store_book_titles") val waitingFreeBookTitlesRankingStoreBookTitles: List<WaitingFreeBookTitlesRankingStoreBookTitleEntity>,
    @SerializedName("publisher_name") val publisherName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("close_date") val closeDate: String? = null,
    @SerializedName("next_release_date") val nextReleaseDate: String? = null,
    @SerializedName("serialization_day") val serializationDay: String? = null,
) {
    // Gson picks a constant by its @SerializedName string. An unrecognised status string decodes
    // to null.
    enum class TitleStatus(val value: String) {
        /**
         * The annotation string and value must stay equal, because decoding reads one and callers
         * of value read the other.
         */
        @SerializedName("complete")
        COMPLETE("complete"),

        @SerializedName("incomplete")
        INCOMPLETE("incomplete"),

        @SerializedName("serial")
        SERIAL("serial")
    }
}

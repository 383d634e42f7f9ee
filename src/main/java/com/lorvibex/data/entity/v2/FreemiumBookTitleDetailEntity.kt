/*
 * Holds the detail of one freemium book title as Gson reads it from a JSON response, with each
 * property bound to the JSON key named in its SerializedName annotation rather than to its Kotlin
 * name. The properties declared before the Nullable comment have no defaults and so must all be
 * passed when the class is built in code. Those after it are nullable, default to null and stand
 * for keys a response may omit. Nested entities and lists of entities hold episodes, store books,
 * rankings, revenue models and related data, and the title's status is read into the nested enum.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equality, hashCode and copy cover every constructor property. Two
 * instances are therefore equal only when all of the nested lists and entities are equal too.
 * Renaming a Kotlin property keeps the JSON mapping intact as long as its SerializedName string
 * stays the same.
 */
data class FreemiumBookTitleDetailEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("genres")
    val genres: List<Int>,
    @SerializedName("title_status")
    val titleStatus: TitleStatus,
    @SerializedName("disable_ad")
    val disableAd: Boolean,
    @SerializedName("webtoon")
    val webtoon: Boolean,
    @SerializedName("depiction_modified")
    val depictionModified: Boolean,
    @SerializedName("book_title_announcements")
    val bookTitleAnnouncements: List<String>,
    @SerializedName("episodes_updated")
    val episodesUpdated: Boolean,
    @SerializedName("episodes")
    val episodes: List<FreemiumEpisodeEntity>,
    @SerializedName("store_books_updated")
    val storeBooksUpdated: Boolean,
    @SerializedName("store_books")
    val storeBooks: List<FreemiumBookTitlesStoreBookWithCampaignEntity>,
    @SerializedName("freemium_book_titles_ranking_store_book_titles")
    val freemiumBookTitlesRankingStoreBookTitles: List<FreemiumBookTitlesRankingStoreBookTitlesEntity>,
    @SerializedName("purchase_available")
    val purchaseAvailable: Boolean,
    @SerializedName("rental_available")
    val rentalAvailable: Boolean,
    // Nullable フィールド
    @SerializedName("publisher_name")
    val publisherName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("next_revenue_model")
    val nextRevenueModel: RevenueTypeEntity? = null,
    @SerializedName("recommend_genre_id")
    val recommendGenreId: Int? = null,
    @SerializedName("next_release_date")
    val nextReleaseDate: String? = null,
    @SerializedName("serialization_day")
    val serializationDay: String? = null,
    @SerializedName("first_read_mission")
    val firstReadMission: FirstReadMissionEntity? = null,
    @SerializedName("medal_model")
    val medalModel: MedalModelEntity? = null,
    @SerializedName("ticket_model")
    val ticketModel: TicketModelEntity? = null,
    @SerializedName("sell_model")
    val sellModel: SellModelEntity? = null,
    @SerializedName("inheriting_book_titles")
    val inheritingBookTitles: List<FreemiumInheritingBookTitleEntity>? = null,
    @SerializedName("store_book_title_id")
    val storeBookTitleId: Int? = null,
    @SerializedName("store_book_title_name")
    val storeBookTitleName: String? = null,
    @SerializedName("freemium_book_titles_ranking_medal_book_titles")
    val freemiumBookTitlesRankingMedalBookTitles: List<FreemiumBookTitlesRankingMedalBookTitlesEntity>? = null,
    @SerializedName("freemium_book_titles_ranking_ticket_book_titles")
    val freemiumBookTitlesRankingTicketBookTitles: List<FreemiumBookTitlesRankingTicketBookTitlesEntity>? = null,
    @SerializedName("freemium_book_title_banner")
    val freemiumBookTitleBanner: FreemiumBookTitleBannerEntity? = null,
    @SerializedName("promotion_point_back_event")
    val promotionPointBackEvent: PromotionPointBackEventEntity? = null,
    @SerializedName("series")
    val series: FreemiumBookTitleDetailSeriesEntity? = null,
    @SerializedName("freemium_top10_ranking")
    val freemiumTop10Ranking: List<FreemiumBookTitleDetailTop10RankingItemEntity>? = null,
) {
    // Gson matches a JSON title_status string against each constant's SerializedName annotation,
    // not against the constant name or the value property. For example, "serial" becomes SERIAL.
    // The value property repeats the same string for code that needs the raw text.
    enum class TitleStatus(val value: String) {
        /**
         * Keep each annotation string equal to the value passed to its constant, so that reading
         * and writing the raw text agree.
         */
        @SerializedName("complete")
        COMPLETE("complete"),
        @SerializedName("incomplete")
        INCOMPLETE("incomplete"),
        @SerializedName("serial")
        SERIAL("serial")
    }
}

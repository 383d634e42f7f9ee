/*
 * Declares the Retrofit GET endpoints for catalog, ranking, feature, landing-page, episode,
 * comment and mission data under the /api/v2 and /freemium_api/v2 prefixes. Retrofit generates the
 * implementation. Suspend methods return the parsed body directly. Single methods need an RxJava3
 * call adapter. Every path begins with a slash, so Retrofit resolves it from the host root of the
 * base URL and drops any path the base URL has. The methods share no state and need no call order.
 * Enum arguments reach the query string through the Retrofit instance's string conversion, which
 * is toString by default.
 */
package com.lorvibex.data.api

import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.v2.AllBookTitleEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.entity.v2.BrowsingHistoryAnnouncementEntity
import com.lorvibex.data.entity.v2.CurrentMissionBasicInfoEntity
import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.DailyBonusTitlesEntity
import com.lorvibex.data.entity.v2.EntertainmentSpaceEntity
import com.lorvibex.data.entity.v2.FeatureUpdatesEntity
import com.lorvibex.data.entity.v2.FindTopEntity
import com.lorvibex.data.entity.v2.FreeFeatureEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitlesEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentsEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.GenreFeatureEntity
import com.lorvibex.data.entity.v2.HomeMessageEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.PromotionEventsEntity
import com.lorvibex.data.entity.v2.PromotionFirstCoinPurchaseEventEntity
import com.lorvibex.data.entity.v2.RankingTypesEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.data.entity.v2.RichLandingPageResponseEntity
import com.lorvibex.data.entity.v2.SearchTagListBookTitlesEntity
import com.lorvibex.data.entity.v2.SeriesEntity
import com.lorvibex.data.entity.v2.ShortVideosResponseEntity
import com.lorvibex.data.entity.v2.SimpleLandingPageEntity
import com.lorvibex.data.entity.v2.TagSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.TodayUpdateBookTitleEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType
import com.lorvibex.domain.value.RankingType
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

@Suppress("FunctionName")
interface LorviBexStaticApiV2 {

    /**
     * page defaults to null, and Retrofit leaves a null query value out, so a first-page call
     * sends only the revenue type. For example, TICKET with no page requests
     * book_titles.json?revenue_type=ticket.
     */
    @GET("/freemium_api/v2/book_titles.json")
    suspend fun findFreemiumBookTitles(
        @Query("revenue_type") revenueType: FreemiumRevenueType,
        @Query("page") page: Int? = null,
    ): FreemiumBookTitlesEntity

    @GET("/api/v2/book_titles/all.json")
    suspend fun findAllBookTitles(): List<AllBookTitleEntity>

    @GET("/api/v2/home_messages.json")
    suspend fun getHomeMessages(): List<HomeMessageEntity>

    @GET("/api/v2/top/index.json")
    suspend fun findTopInfo(): FindTopEntity

    @GET("/api/v2/book_titles/browsing_history_announcements.json")
    suspend fun findBrowsingHistoryAnnouncements(): List<BrowsingHistoryAnnouncementEntity>

    /**
     * These five methods share one response type and differ only in a fixed path segment. Unlike
     * most paths here, they have no .json suffix, and each path is sent exactly as written.
     */
    @GET("/api/v2/genre_features/isekai")
    suspend fun findIsekaiGenreFeatures(): List<GenreFeatureEntity>

    @GET("/api/v2/genre_features/woman")
    suspend fun findWomanGenreFeatures(): List<GenreFeatureEntity>

    @GET("/api/v2/genre_features/original")
    suspend fun findOriginalGenreFeatures(): List<GenreFeatureEntity>

    @GET("/api/v2/genre_features/new_arrival")
    suspend fun findNewArrivalGenreFeatures(): List<GenreFeatureEntity>

    @GET("/api/v2/genre_features/webtoon")
    suspend fun findWebtoonGenreFeatures(): List<GenreFeatureEntity>

    @GET("/api/v2/feature_updates")
    suspend fun fetchFeatureUpdateDate(): FeatureUpdatesEntity

    /**
     * pathname is placed before the .json suffix, so "summer" requests
     * /api/v2/free_features/summer.json. Because it is not marked as encoded, a slash inside it is
     * escaped and stays within one segment.
     */
    @GET("/api/v2/free_features/{pathname}.json")
    suspend fun getFeatureComicList(@Path("pathname") pathname: String): FreeFeatureEntity

    /**
     * This method takes the ranking type as a raw string. findRankingBookTitles instead takes a
     * RankingType and relies on the converter to format it.
     */
    @GET("/api/v2/book_titles/custom_ranking.json")
    suspend fun findCustomRanking(
        @Query("ranking_type") rankingType: String
    ): List<CustomRankingFreemiumBookTitleEntity>

    @GET("/api/v2/book_titles/ranking_types.json")
    suspend fun findRankingTypes(): List<RankingTypesEntity>

    @GET("/api/v2/book_titles/search_tag_list.json")
    suspend fun getSearchTagList(): SearchTagListBookTitlesEntity

    /**
     * Both parameters are non-null, so tag_name and page are sent on every call.
     */
    @GET("/api/v2/book_titles/tag_search.json")
    suspend fun searchFreeBookTitlesWithTag(
        @Query("tag_name") tagName: String,
        @Query("page") page: Int,
    ): TagSearchBookTitlesEntity

    /**
     * This method returns a Single instead of suspending. A null page is left out of the query.
     */
    @GET("/api/v2/book_titles/keyword_search.json")
    fun searchFreeBookTitlesWithKeyword(
        @Query("keyword") keyword: String,
        @Query("page") page: Int?,
    ): Single<KeywordSearchBookTitlesEntity>

    /**
     * This path has no .json suffix. widescreen is always sent, as true or false.
     */
    @GET("/freemium_api/v2/book_titles/{key}")
    suspend fun findFreemiumBookTitleDetail(
        @Path("key") key: String,
        @Query("widescreen") widescreen: Boolean,
    ): FreemiumBookTitleDetailEntity

    /**
     * revenueType is a domain type and is not the nested FreemiumRevenueType. Its query text is
     * whatever the string conversion produces for it.
     */
    @GET("/freemium_api/v2/inheriting_book_titles/{key}.json")
    suspend fun findInheritingBookTitleDetail(
        @Path("key") key: String,
        @Query("revenue_type") revenueType: FreemiumInheritingRevenueModelType,
        @Query("widescreen") widescreen: Boolean,
    ): FreemiumBookTitleDetailEntity

    @GET("/freemium_api/v2/series/{pathname}")
    suspend fun findSeriesDetails(@Path("pathname") pathname: String): SeriesEntity

    @GET("/api/v2/book_titles/today_update_list.json")
    suspend fun findTodaysUpdatedComics(): List<TodayUpdateBookTitleEntity>

    @GET("/api/v2/rich_landing_pages/{name}")
    suspend fun findRichLandingPage(
        @Path("name") name: String
    ): RichLandingPageResponseEntity

    @GET("/api/v2/simple_landing_pages/{name}")
    suspend fun findSimpleLandingPages(
        @Path("name") name: String
    ): SimpleLandingPageEntity

    @GET("/api/v2/promotion_events")
    suspend fun findPromotionEvents(
        @Query("page") page: Int,
    ): PromotionEventsEntity

    @GET("/api/v2/entertainment_space.json")
    suspend fun findEngageReadBooks(): List<EntertainmentSpaceEntity>

    @GET("/api/v2/short_videos")
    suspend fun getShortVideos(): ShortVideosResponseEntity

    /**
     * Both path values are substituted in order. For example, key "abc" and episode 3 give
     * /freemium_api/v2/book_titles/abc/episodes/3.json.
     */
    @GET("/freemium_api/v2/book_titles/{book_title_key}/episodes/{episode_number}.json")
    suspend fun findFreemiumEpisodeDetail(
        @Path("book_title_key") bookTitleKey: String,
        @Path("episode_number") episodeNumber: Int,
    ): FreemiumEpisodeDetailEntity

    /**
     * sortType NEW sends sort_type=new. Each of page and t is left out when null, so the smallest
     * request carries only sort_type.
     */
    @GET("/freemium_api/v2/book_titles/{book_title_key}/episodes/{episode_number}/comments.json")
    suspend fun findComments(
        @Path("book_title_key") bookTitleKey: String,
        @Path("episode_number") episodeNumber: Int,
        @Query("sort_type") sortType: CommentSortType,
        @Query("page") page: Int?,
        @Query("t") timeStamp: String?,
    ): FreemiumEpisodeCommentsEntity

    @GET("/freemium_api/v2/trend_search_titles")
    suspend fun findTrendSearchTitles(): List<TrendSearchTitleEntity>

    @GET("/api/v2/book_titles/ad_books.json")
    suspend fun findAdBooks(): List<AdBookEntity>

    @GET("/freemium_api/v2/bonus_medal_titles.json")
    suspend fun findBonusMedalTitles(): List<BonusMedalTitleEntity>

    @GET("/freemium_api/v2/book_titles/{key}/recommend_medal_book_titles")
    suspend fun findRecommendMedalBookTitles(
        @Path("key") key: String,
    ): List<RecommendMedalBookTitleEntity>

    @GET("/freemium_api/v2/daily_bonus_titles")
    suspend fun findDailyBonusTitles(): DailyBonusTitlesEntity

    @GET("/api/v2/promotion_first_coin_purchase_event")
    suspend fun firstCoinPurchaseEvent(): PromotionFirstCoinPurchaseEventEntity

    /**
     * This method returns a Single. The RankingType argument is formatted by the string
     * conversion, toString by default.
     */
    @GET("/api/v2/book_titles/ranking.json")
    fun findRankingBookTitles(
        @Query("ranking_type") rankingType: RankingType
    ): Single<List<ListItemFreemiumBookTitleEntity>>

    /**
     * Same endpoint as findTopInfo. This variant returns a Single instead of suspending, which needs
     * a matching call adapter registered on the Retrofit instance.
     */
    @GET("/api/v2/top/index.json")
    fun getTop(): Single<FindTopEntity>

    @GET("/api/v2/missions/current")
    suspend fun fetchCurrentMission(): CurrentMissionBasicInfoEntity

    enum class FreemiumRevenueType {
        MEDAL,
        TICKET;

        // Sent as the lowercase constant name in query parameters.
        override fun toString(): String {
            return name.lowercase(Locale.US)
        }
    }

    /**
     * Kotlin's lowercase() with no argument is locale-invariant, so LIKE_COUNT always becomes
     * like_count and NEW becomes new.
     */
    enum class CommentSortType {
        LIKE_COUNT,
        NEW;

        // Sent as the lowercase constant name in query parameters.
        override fun toString(): String {
            return name.lowercase()
        }
    }
}

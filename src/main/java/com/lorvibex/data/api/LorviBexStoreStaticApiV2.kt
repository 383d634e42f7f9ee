/*
 * Declares Retrofit GET endpoints for store catalog data under /store_api/v2. These cover
 * features, title and content details, bookshelf volumes, home, ranking, new contents and
 * releases, search, and search keywords. Some methods suspend and return the parsed body. Others
 * return an RxJava3 Single and need the matching call adapter. The ranking endpoint is declared
 * twice with different parameter lists. No state is shared, and no call order is required.
 */
package com.lorvibex.data.api

import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureEntity
import com.lorvibex.data.entity.store.StoreFreeFeatureDetailEntity
import com.lorvibex.data.entity.store.StoreHomeEntity
import com.lorvibex.data.entity.store.StoreNewContentsEntity
import com.lorvibex.data.entity.store.StoreNewReleasesEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleWithRankingPeriodEntity
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

@Suppress("FunctionName")
interface LorviBexStoreStaticApiV2 {
    /**
     * pathname is not marked as encoded, so a slash inside it is escaped and the value stays one
     * path segment.
     */
    @GET("/store_api/v2/free_features/{pathname}")
    suspend fun getStoreFreeFeatureDetail(
        @Path("pathname") pathname: String
    ): StoreFreeFeatureDetailEntity

    @GET("/store_api/v2/features/{pathname}")
    fun getStoreFeatureDetail(
        @Path("pathname") pathname: String
    ): Single<StoreFeatureEntity>

    /**
     * 詳細取得
     */
    @GET("/store_api/v2/titles/{title_id}")
    suspend fun getStoreTitleDetail(
        @Path("title_id") titleId: Int
    ): StoreTitleDetailEntity

    @GET("/store_api/v2/books/{id}/next_book")
    suspend fun getStoreBookNextVolume(
        @Path("id") id: String
    ): StoreContentEntity

    /**
     * titleId is a non-null Int, so title_id is sent on every call.
     */
    @GET("/store_api/v2/bookshelf_books")
    fun getStoreBookShelfVolumeList(
        @Query("title_id") titleId: Int
    ): Single<StoreContentDetailsEntity>

    @GET("/store_api/v2/contents/{content_id}")
    suspend fun getStoreContentDetail(
        @Path("content_id") contentId: String
    ): StoreTitleContentDetailEntity

    @GET("/store_api/v2/home")
    fun getStoreHome(): Single<StoreHomeEntity>

    /**
     * Both query values are optional, and null ones are left out. For example, page 2 with a null
     * rankingType requests /store_api/v2/ranking?page=2.
     */
    @GET("/store_api/v2/ranking")
    fun getStoreRanking(
        @Query("page") page: Int?,
        @Query("ranking_type") rankingType: String?,
    ): Single<StoreRankingBookTitleWithRankingPeriodEntity>

    @GET("/store_api/v2/new_contents")
    fun getStoreNewBookList(
        @Query("page") page: Int?
    ): Single<StoreNewContentsEntity>

    @GET("/store_api/v2/new_releases")
    suspend fun getStoreNewReleases(): StoreNewReleasesEntity

    /**
     * Each filter is left out when null, and the Boolean flags are sent as true or false. With
     * every argument null, the request is just /store_api/v2/search.
     */
    @GET("/store_api/v2/search")
    fun searchStoreBook(
        @Query("q") query: String?,
        @Query("store_genre_id") storeGenreId: Int?,
        @Query("media_flag") mediaFlag: Boolean?,
        @Query("mb_original") mbOriginal: Boolean?,
        @Query("page") page: Int?,
    ): Single<StoreSearchBookTitleWithNextPageEntity>

    /**
     * This overloads the Single getStoreRanking on the same endpoint and is told apart by its single
     * parameter. It never sends page, and a null rankingType leaves the query string empty.
     */
    @GET("/store_api/v2/ranking")
    suspend fun getStoreRanking(
        @Query("ranking_type") rankingType: String?
    ): StoreRankingBookTitleWithRankingPeriodEntity

    /**
     * The response body is decoded straight into a list of strings and delivered through a Single.
     */
    @GET("/store_api/v2/search/keywords")
    fun getSearchKeywords(): Single<List<String>>
}

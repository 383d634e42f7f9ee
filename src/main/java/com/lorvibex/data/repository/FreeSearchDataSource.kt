/*
 * Serves search-screen data by forwarding calls to two static API clients and holds no state of
 * its own. The methods named AsResult, plus findStoreRanking and findTopInfo, wrap the call in
 * runCatching and log any failure with Timber before returning it as a Result. The remaining
 * methods return the API value directly, so exceptions reach the caller. searchFreeBookByQuery is
 * the only method that returns an RxJava Single instead of suspending.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.v2.FindTopEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.SearchTagListBookTitlesEntity
import com.lorvibex.data.entity.v2.TagSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.domain.repository.FreeSearchRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class FreeSearchDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApiV2,
    private val storeStaticApiV2: LorviBexStoreStaticApiV2
) : FreeSearchRepository {
    override suspend fun findSearchTagListAsResult(): Result<List<String>> {
        // Only tagNames is kept from the response, while getSearchTagList further down returns the
        // whole entity.
        return runCatching { staticApi.getSearchTagList().tagNames }
            .onFailure(Timber::e)
    }

    override suspend fun findStoreRanking(): Result<List<StoreRankingBookTitleEntity>> {
        return runCatching {
            // The fixed "total" argument is sent on every call, and only storeTitles is kept from
            // the response.
            storeStaticApiV2.getStoreRanking("total").storeTitles
        }.onFailure(Timber::e)
    }

    override suspend fun findTopInfo(): Result<FindTopEntity> {
        return runCatching {
            staticApi.findTopInfo()
        }.onFailure(Timber::e)
    }

    override suspend fun findTrendSearchTitles(): List<TrendSearchTitleEntity> {
        // This is the same API call as findTrendSearchTitlesAsResult, but without runCatching, so
        // failures are thrown rather than wrapped.
        return staticApi.findTrendSearchTitles()
    }

    override suspend fun findTrendSearchTitlesAsResult(): Result<List<TrendSearchTitleEntity>> {
        return runCatching { staticApi.findTrendSearchTitles() }
            .onFailure(Timber::e)
    }

    override suspend fun getSearchTagList(): SearchTagListBookTitlesEntity {
        return staticApi.getSearchTagList()
    }

    override fun searchFreeBookByQuery(
        keyword: String,
        page: Int
    ): Single<KeywordSearchBookTitlesEntity> {
        // The API's Single is returned unchanged, so scheduling and error handling are left to the
        // subscriber.
        return staticApi.searchFreeBookTitlesWithKeyword(keyword, page)
    }

    override suspend fun searchFreeBookByTag(tag: String, page: Int): TagSearchBookTitlesEntity {
        return staticApi.searchFreeBookTitlesWithTag(tag, page)
    }
}

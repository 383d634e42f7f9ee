/*
 * Declares the data sources behind search: top info, trend titles, store ranking, the tag list,
 * and paged keyword and tag searches. Most calls suspend, and several wrap their outcome in a
 * Kotlin Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.v2.FindTopEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.SearchTagListBookTitlesEntity
import com.lorvibex.data.entity.v2.TagSearchBookTitlesEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import io.reactivex.rxjava3.core.Single

interface FreeSearchRepository {

    suspend fun findTopInfo(): Result<FindTopEntity>

    suspend fun findTrendSearchTitles(): List<TrendSearchTitleEntity>

    /**
     * Has the same element type as findTrendSearchTitles, but the list is wrapped in a Result.
     */
    suspend fun findTrendSearchTitlesAsResult(): Result<List<TrendSearchTitleEntity>>

    suspend fun findStoreRanking(): Result<List<StoreRankingBookTitleEntity>>

    suspend fun findSearchTagListAsResult(): Result<List<String>>

    /**
     * Keyword search is the only call here that returns an RxJava Single. Tag search takes the
     * same page argument but suspends.
     */
    fun searchFreeBookByQuery(query: String, page: Int): Single<KeywordSearchBookTitlesEntity>

    suspend fun getSearchTagList(): SearchTagListBookTitlesEntity

    suspend fun searchFreeBookByTag(tag: String, page: Int): TagSearchBookTitlesEntity
}

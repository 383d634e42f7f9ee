/*
 * Declares read-comic history storage: filtered searches paged by offset and limit, lookups of
 * appeal comics for a campaign, bulk fetch and insert, deletion, and Flow streams of read title
 * IDs and the last read title. Time-dependent queries take now as a Long from the caller, along
 * with hasFreeMedal.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ReadComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.model.freemium.FreemiumReadComic
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

interface FreemiumReadComicsRepository {

    /**
     * 既読作品の検索
     */
    suspend fun findFreemiumReadComics(
        canFilterExpiredComics: Boolean,
        canFilterNewComics: Boolean,
        now: Long,
        hasFreeMedal: Boolean,
        offset: Int,
        limit: Int
    ): List<FreemiumReadComicWithUpdateInfo>

    /**
     * 課金済みの作品の検索
     */
    suspend fun findAppealComics(
        viewLimit: Boolean,
        now: Long,
        hasFreeMedal: Boolean,
        campaignId: String,
    ): List<FreemiumAppealComicInfo>

    /**
     * Takes no filter or paging parameters, unlike findFreemiumReadComics.
     */
    suspend fun fetchReadComics(): List<FreemiumReadComic>

    /**
     * 既読作品の登録
     */
    suspend fun insertReadComics(comics: List<FreemiumReadComic>)

    /**
     * 既読作品の削除
     */
    fun deleteReadComics(titleIds: List<String>): Completable

    /**
     * Takes the same title ID list as deleteReadComics and also returns an RxJava Completable,
     * while insertion is a suspend call.
     */
    fun deleteReadHistory(titleIds: List<String>): Completable

    /**
     * Emits lists of String IDs, whereas findLastReadComic emits a single String.
     */
    fun findReadComicsAsFlow(): Flow<List<String>>

    /**
     * 最後に読んだ作品を取得する
     */
    fun findLastReadComic(): Flow<String>

    /**
     * 既読作品の件数とアップデートの件数の取得
     */
    suspend fun countReadComics(now: Long, hasFreeMedal: Boolean): ReadComicsCounts
}

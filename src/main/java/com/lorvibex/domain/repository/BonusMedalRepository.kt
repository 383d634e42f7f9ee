/*
 * Declares bonus medal operations in three async styles: suspend functions for listing, checking,
 * receiving and recommendations, and Rx Completable and Single for inserting and fetching counts.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow
import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalRecommendEntity
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.ReceiveBonusMedalCount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface BonusMedalRepository {
    suspend fun getBonusMedalComics(): List<BonusMedalTitleEntity>
    /**
     * ボーナスメダル削除
     */
    suspend fun deleteBonusMedal()
    suspend fun existValidBonusMedal(): Boolean
    /**
     * Nullable, so callers must handle a missing key.
     */
    suspend fun validBonusMedalKey(): String?
    fun insertBonusMedal(key: String, count: Int, time: Long): Completable
    /**
     * The id defaults to null, so this may be called with no argument.
     */
    fun fetchBonusMedalCount(id: String? = null): Single<BonusMedalCount>
    /**
     * The only Flow-returning member, observing one id's count, while fetchBonusMedalCount gives a
     * one-shot Single.
     */
    fun findBonusMedalCount(id: String): Flow<Int>
    suspend fun judgeReceivableBonusMedal(): BonusMedalReceivableEntity
    /**
     * ボーナスメダルの受け取り
     */
    suspend fun receiveBonusMedal(id: String): ReceiveBonusMedalCount?
    /**
     * おすすめ漫画のリスト
     */
    suspend fun getBonusMedalRecommends(id: String): List<FreemiumBonusMedalRecommendEntity>
}

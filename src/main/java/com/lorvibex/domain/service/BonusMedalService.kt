/*
 * Declares the bonus medal operations that screens rely on: medal counts held locally per key or
 * fetched for a user, the receive flow, the stored times of the last receivable message and toast,
 * once-per-morning display checks, a receivability rule for a read type, and the tutorial gate.
 * BonusMedalServiceImpl splits this work between the medal repository and app preferences.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalRecommendEntity
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.ReceiveBonusMedalCount
import com.lorvibex.domain.model.User
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar

interface BonusMedalService {
    fun findBonusMedalCount(key: String): Flow<Int>
    /**
     * With no user, the repository is called with a null api key.
     */
    fun fetchBonusMedalCount(user: User? = null): Single<BonusMedalCount>
    fun insertBonusMedal(
        key: String,
        medalCount: Int,
        expiresAt: Long,
    ): Completable

    suspend fun existValidBonusMedal(): Boolean
    suspend fun deleteBonusMedal()

    /**
     * In the implementation, these three values are read and written straight through to app
     * preferences, so they outlive the service instance.
     */
    var keyOfLastReadByBonusMedal: String
    var lastShowBonusMedalReceivableMessageMillis: Long
    var lastShowBonusMedalReceivableToastMillis: Long

    fun judgeDisplayableBonusMedalReceivableMessage(
        isEnabled: Boolean,
        currentTimeCal: Calendar,
    ): Boolean

    fun judgeDisplayableBonusMedalReceivableToast(
        isEnabled: Boolean,
        currentTimeCal: Calendar,
    ): Boolean

    suspend fun judgeReceivableBonusMedal(): BonusMedalReceivableEntity
    suspend fun receiveBonusMedal(key: String): ReceiveBonusMedalCount?

    fun judgeBonusMedalReceivable(
        isFreeComic: FreemiumComicReadType,
        medalCount: Int,
        useMedal: Boolean,
    ): Boolean

    suspend fun getBonusMedalComicList(): List<BonusMedalTitleEntity>
    suspend fun getBonusMedalRecommends(key: String): List<FreemiumBonusMedalRecommendEntity>
    fun shouldShowBonusMedalTutorial(): Boolean
    suspend fun validBonusMedalKey(): String?
}

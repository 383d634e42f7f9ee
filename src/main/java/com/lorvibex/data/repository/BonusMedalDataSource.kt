/*
 * Serves bonus medal data by combining two remote APIs with a local Room DAO behind the
 * BonusMedalRepository interface. The count fetch and the local insert are RxJava types, and the
 * insert runs on the io scheduler. The remaining calls are suspend functions. Remote timestamps
 * are parsed into epoch milliseconds before they reach domain models. Local queries receive the
 * current time as their reference instant. Recommendation and receive calls log non-cancellation
 * failures and return an empty or null result, while the other calls let errors propagate.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao
import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.entity.v2.FreemiumBonusMedalRecommendEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.ReceiveBonusMedalCount
import com.lorvibex.domain.repository.BonusMedalRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

internal class BonusMedalDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
    private val apiV2: LorviBexApiV2,
    private val bonusMedalDao: BonusMedalDao,
    private val schedulerProvider: SchedulerProvider,
) : BonusMedalRepository {
    override fun fetchBonusMedalCount(key: String?): Single<BonusMedalCount> {
        // The error handler is attached after map, so a failure to parse expiresAt also reaches
        // handleFetchError. Because that failure is not an HttpException, it is re-emitted
        // unchanged.
        return apiV2.fetchBonusMedalCount(key)
            .map {
                BonusMedalCount(
                    key = it.key,
                    medalCount = it.medalCount,
                    expiresAt = it.expiresAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
                )
            }
            .onErrorResumeNext { e -> handleFetchError(e) }
    }

    /**
     * Only an HTTP 404 is turned into a value, a count with an empty key, 0 medals and expiry 0,
     * so callers see zero medals instead of an error. Every other HTTP status and every non-HTTP
     * error is passed through as Single.error.
     */
    private fun handleFetchError(e: Throwable): Single<BonusMedalCount> = when (e) {
        is HttpException -> {
            val code = e.code()
            if (code == 404) { // 404なら付与枚数なし
                Single.just(
                    BonusMedalCount("", 0, 0)
                )
            } else {
                Single.error(e)
            }
        }
        else -> {
            Single.error(e)
        }
    }


    override fun insertBonusMedal(key: String, medalCount: Int, expiresAt: Long): Completable {
        // fromCallable defers the DAO write until subscription, and subscribeOn moves that write
        // onto the io scheduler.
        return Completable.fromCallable {
            bonusMedalDao.insertBonusMedal(key, medalCount, expiresAt)
        }.subscribeOn(schedulerProvider.io)
    }

    override fun findBonusMedalCount(key: String): Flow<Int> {
        // The current time is read once, when this method is called, and not again for later
        // emissions of the returned Flow.
        return bonusMedalDao.findBonusMedalCount(key = key, now = System.currentTimeMillis())
    }

    override suspend fun deleteBonusMedal() {
        bonusMedalDao.deleteBonusMedal()
    }

    override suspend fun existValidBonusMedal(): Boolean {
        return bonusMedalDao.existValidBonusMedal(System.currentTimeMillis())
    }

    override suspend fun getBonusMedalComics(): List<BonusMedalTitleEntity> {
        return staticApiV2.findBonusMedalTitles()
    }

    override suspend fun getBonusMedalRecommends(titleId: String): List<FreemiumBonusMedalRecommendEntity> {
        // CancellationException is caught first and rethrown, so the broader Throwable catch
        // cannot swallow coroutine cancellation. Any other failure is logged and yields an empty
        // list.
        return try {
            apiV2.getBonusMedalRecommends(titleId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag("BonusMedalDataSource").e(e)
            emptyList()
        }
    }

    override suspend fun judgeReceivableBonusMedal(): BonusMedalReceivableEntity {
        return apiV2.judgeReceivableBonusMedal()
    }

    override suspend fun receiveBonusMedal(titleId: String): ReceiveBonusMedalCount? {
        // Cancellation is rethrown as above. Any other failure is logged and becomes null, so the
        // method returns null instead of throwing.
        val entity = try {
            apiV2.receiveBonusMedal(titleId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag("BonusMedalDataSource").e(e)
            null
        }
        // A successful response is mapped to the domain model, with expiresAt converted to epoch
        // milliseconds using the same pattern as fetchBonusMedalCount.
        return entity?.let {
            ReceiveBonusMedalCount(
                key = it.key,
                title = it.title,
                medalCount = it.medalCount,
                expiresAt = it.expiresAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
            )
        }
    }

    override suspend fun validBonusMedalKey(): String? {
        return bonusMedalDao.validBonusMedalKey(now = System.currentTimeMillis())
    }
}

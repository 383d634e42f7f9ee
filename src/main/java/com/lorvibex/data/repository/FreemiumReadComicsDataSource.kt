/*
 * Connects the freemium read-comics repository to both the remote API and the local Room DAO.
 * Server history is fetched and turned into domain objects with epoch-millisecond times, then
 * saved locally by insertReadComics. Later reads go through DAO queries, and the private convert
 * extensions map the returned entities. Deletion happens in two separate calls: deleteReadComics
 * acts on the server, and deleteReadHistory removes local rows on the io scheduler.
 */
package com.lorvibex.data.repository

import kotlinx.coroutines.flow.filterNotNull
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao
import com.lorvibex.data.db.room.freemium.entity.AppealComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicWithUpdateInfoEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ReadComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.model.freemium.FreemiumReadComic
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.RecoveryStatus
import com.lorvibex.domain.repository.FreemiumReadComicsRepository
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Created through constructor injection, and bound as the FreemiumReadComicsRepository
 * implementation by FreemiumReadComicsRepositoryModule.
 */
class FreemiumReadComicsDataSource @Inject constructor(
    private val api: LorviBexApiV2,
    private val readComicsDao: FreemiumReadComicsDao,
    private val schedulerProvider: SchedulerProvider,
) : FreemiumReadComicsRepository {

    override suspend fun fetchReadComics(): List<FreemiumReadComic> {
        return api.findReadComics()
            .map {
                // readAt is parsed with a non-null assertion, so a single entry whose timestamp
                // fails to parse makes the whole call throw. ticketRecoveryAt is different: it
                // becomes null when the field is absent or does not parse.
                FreemiumReadComic(
                    key = it.key,
                    readAt = it.readAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)!!.time,
                    ticketRecoveryAt = it.recoveryAt?.let { recoveryAt ->
                        recoveryAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
                    },
                )
            }
    }

    override suspend fun insertReadComics(readComics: List<FreemiumReadComic>) {
        val entities = readComics.map {
            // Only key and readAt reach the entity, so the ticketRecoveryAt produced by
            // fetchReadComics is not stored by this method.
            FreemiumReadComicEntity(
                key = it.key,
                readAt = it.readAt,
            )
        }
        readComicsDao.insertReadComics(entities)
    }

    override fun findLastReadComic(): Flow<String> {
        // filterNotNull skips null emissions from the DAO, so collectors see only non-null keys
        // and receive nothing until one is emitted.
        return readComicsDao.findLastReadComic().filterNotNull()
    }

    override suspend fun findFreemiumReadComics(
        isOrderByKey: Boolean,
        isSortAscending: Boolean,
        currentTimeMillis: Long,
        isCompletedFilter: Boolean,
        startIndex: Int,
        limit: Int
    ): List<FreemiumReadComicWithUpdateInfo> {
        // Both thresholds lie in the past. With currentTimeMillis 1,000,000,000, the 7-day value
        // is 395,200,000 and the 3-day value is 740,800,000, and the query receives both alongside
        // currentTimeMillis itself.
        val closesIn7daysThreshold = currentTimeMillis - TimeUnit.DAYS.toMillis(7)
        val closesIn3daysThreshold = currentTimeMillis - TimeUnit.DAYS.toMillis(3)

        // Ordering, the completed filter and paging by startIndex and limit all happen inside the
        // DAO query; this method only converts each returned row.
        return readComicsDao.findReadComics(
            isOrderByKey,
            isSortAscending,
            closesIn7daysThreshold,
            closesIn3daysThreshold,
            currentTimeMillis,
            isCompletedFilter,
            startIndex,
            limit
        ).map { entity ->
            entity.convert()
        }
    }

    /**
     * Unlike findFreemiumReadComics, currentTimeMillis comes before isSortAscending here, and the
     * arguments reach the DAO in this same order.
     */
    override suspend fun findAppealComics(
        isOrderByKey: Boolean,
        currentTimeMillis: Long,
        isSortAscending: Boolean,
        key: String
    ): List<FreemiumAppealComicInfo> {
        return readComicsDao.findAppealComics(
            isOrderByKey,
            currentTimeMillis,
            isSortAscending,
            key
        ).map { entity ->
            entity.convert()
        }
    }

    /**
     * Copies the row field by field; the only value that changes form is recoverAt, which is
     * wrapped in RecoveryStatus.
     */
    private fun FreemiumReadComicWithUpdateInfoEntity.convert(): FreemiumReadComicWithUpdateInfo {
        return FreemiumReadComicWithUpdateInfo(
            key = key,
            title = title,
            authorName = authorName,
            imageUrl = imageUrl,
            readAt = readAt,
            revenueModelType = revenueModelType,
            recoveryStatus = RecoveryStatus(recoverAt),
            closesAt = closesAt,
            isNew =isNew,
            isUpdated = isUpdated,
            isWebtoon = isWebtoon,
        )
    }

    /**
     * Direct field-for-field copy of the six appeal fields, with no transformation.
     */
    private fun AppealComicEntity.convert(): FreemiumAppealComicInfo {
        return FreemiumAppealComicInfo(
            key = key,
            title = title,
            authorName = authorName,
            imageUrl = imageUrl,
            revenueModelType = revenueModelType,
            isWebtoon = isWebtoon,
        )
    }

    override suspend fun countReadComics(
        currentTimeMillis: Long,
        isCompletedFilter: Boolean
    ): ReadComicsCounts {
        // The counts come straight from the DAO without conversion, with currentTimeMillis and the
        // filter passed through unchanged.
        return readComicsDao.countReadComics(currentTimeMillis, isCompletedFilter)
    }

    override fun deleteReadComics(keys: List<String>): Completable {
        // Removes history on the server only, with handleUnauthorizedError applied to the returned
        // Completable. Local rows remain until deleteReadHistory is called.
        return api.deleteBookBrowsingHistories(keys)
            .handleUnauthorizedError()
    }

    override fun deleteReadHistory(keys: List<String>): Completable {
        // subscribeOn moves the DAO deletion onto the io scheduler, whichever thread subscribes.
        return readComicsDao.deleteReadComics(keys)
            .subscribeOn(schedulerProvider.io)
    }

    override fun findReadComicsAsFlow(): Flow<List<String>> {
        // Passes through the DAO's observable list of keys without any mapping.
        return readComicsDao.findReadComicsAsFlow()
    }
}

/*
 * Room-backed store of favorite freemium comics that exposes add, toggle, delete, count and list
 * queries through the repository interface. Writes and counts are suspend calls that go straight
 * to the DAO, and favorite state is observed as a Flow. Deletion is returned as an RxJava
 * Completable placed on the io scheduler. The list query maps each DAO row to a domain object,
 * then runs the rows through a custom paging conversion and exposes the resulting Flowable as a
 * coroutine Flow.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicWithUpdateInfoEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.model.FavoriteComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumFavoriteComicWithUpdateInfo
import com.lorvibex.domain.repository.FreemiumFavoriteComicRepository
import kotlinx.coroutines.flow.Flow
import androidx.paging.Config
import com.lorvibex.data.utils.toFlowable
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class FreemiumFavoriteComicDataSource @Inject constructor(
    private val dao: FreemiumFavoriteComicDao,
    private val schedulerProvider: SchedulerProvider,
) : FreemiumFavoriteComicRepository {
    /**
     * Stamps the favorite with the current wall-clock time in epoch milliseconds as favorAt.
     */
    override suspend fun addFavorite(key: String) {
        dao.insertFreemiumFavoriteComic(
            FreemiumFavoriteComicEntity(
                key = key,
                favorAt = System.currentTimeMillis(),
            )
        )
    }

    override fun isFavorite(key: String): Flow<Boolean> {
        return dao.isFavorite(key)
    }

    override suspend fun countFreemiumFavoriteComics(
        since: Long,
        includeWebtoon: Boolean,
    ): FavoriteComicsCounts {
        return dao.countFavoriteComics(
            since,
            includeWebtoon,
        )
    }

    override suspend fun deleteFreemiumFavoriteComics(
        keys: List<String>,
    ): Completable {
        // This only sets the io scheduler. Subscribing to the returned Completable is left to the caller.
        return dao
            .deleteFavoriteComics(keys)
            .subscribeOn(schedulerProvider.io)
    }

    override suspend fun toggleFavorite(key: String) {
        dao.toggleFavorite(key)
    }

    /**
     * The mapper runs on each converted row, and its result is forced non-null with !!, so a
     * mapper that returns null throws a NullPointerException when that row loads.
     */
    override fun <T> findFreemiumFavoriteComics(
        onlyNew: Boolean,
        onlyUpdated: Boolean,
        now: Long,
        includeWebtoon: Boolean,
        mapper: (FreemiumFavoriteComicWithUpdateInfo) -> T,
    ): Flow<List<T>> {
        // Time thresholds of 7 and 3 days before now
        val updatedDateTimeThreshold = now - TimeUnit.DAYS.toMillis(7L)
        // Example: with now = 1,000,000,000 ms, the updated threshold is 1,000,000,000 −
        // 604,800,000 = 395,200,000 and the new threshold is 1,000,000,000 − 259,200,000 =
        // 740,800,000.
        val newDateTimeThreshold = now - TimeUnit.DAYS.toMillis(3L)
        // The paging Config loads 30 rows per page with a prefetch distance of 30 and an initial
        // load of 120.
        return dao
                    .findFreemiumFavoriteComics(
                        onlyNew,
                        onlyUpdated,
                        updatedDateTimeThreshold,
                        newDateTimeThreshold,
                        now,
                        includeWebtoon,
                    )
                    .map { entity -> mapper(entity.convert())!! }.toFlowable(Config(30, 30, initialLoadSizeHint = 120)).asFlow()
    }

    /**
     * Copies the row field by field into the domain model, renaming isNew and isUpdated to
     * isNewComic and isUpdatedComic.
     */
    private fun FreemiumFavoriteComicWithUpdateInfoEntity.convert(): FreemiumFavoriteComicWithUpdateInfo {
        return FreemiumFavoriteComicWithUpdateInfo(
            key = key,
            title = title,
            imageUrl = imageUrl,
            revenueModelType = revenueModelType,
            isNewComic = isNew,
            isUpdatedComic = isUpdated,
            isWebtoon = isWebtoon,
        )
    }
}

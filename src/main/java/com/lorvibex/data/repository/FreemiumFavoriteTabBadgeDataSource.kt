/*
 * Backs the favorite-tab badge with a single DAO. It checks whether any favorite comics fall
 * within a given updated-or-new date range, and it stores and observes the tab's opened date and
 * the badge's visibility. Stored values are read as Flows, while writes and the range check are
 * suspend calls.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao
import com.lorvibex.domain.repository.FreemiumFavoriteTabBadgeRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date

class FreemiumFavoriteTabBadgeDataSource @Inject constructor(
    private val favoriteTabBadgeDao: FreemiumFavoriteTabBadgeDao,
) : FreemiumFavoriteTabBadgeRepository {

    override suspend fun hasUpdatedFavoriteComics(
        updatedOrNewRangeBegin: Date,
        updatedOrNewRangeEnd: Date,
    ): Boolean {
        return favoriteTabBadgeDao.hasUpdatedFavoriteComics(
            from = updatedOrNewRangeBegin,
            to = updatedOrNewRangeEnd,
        )
    }

    override val openedDate: Flow<Date>
        get() {
        return favoriteTabBadgeDao.getOpenedDate()
    }

    override suspend fun saveOpenedAt(value: Date) {
        favoriteTabBadgeDao.saveOpenedDate(value)
    }

    override val visibleBadge: Flow<Boolean>
        get() {
        return favoriteTabBadgeDao.getVisibleBadge()
    }

    override suspend fun saveVisibleBadge(value: Boolean) {
        favoriteTabBadgeDao.saveVisibleBadge(value)
    }
}

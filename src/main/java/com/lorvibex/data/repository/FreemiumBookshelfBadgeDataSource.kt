/*
 * Stores and reads bookshelf badge state through a Room DAO, with every member forwarding straight
 * to it. The DAO answers whether a comic has read-medal or recovered-ticket records, when the
 * bookshelf tab was last opened, and whether the badge should be visible.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao
import com.lorvibex.domain.repository.FreemiumBookshelfBadgeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FreemiumBookshelfBadgeDataSource @Inject constructor(
    private val bookshelfBadgeDao: FreemiumBookshelfBadgeDao
) : FreemiumBookshelfBadgeRepository {
    override suspend fun existsReadMedalComics(comicId: Long): Boolean {
        return bookshelfBadgeDao.existsReadMedalComics(comicId)
    }

    override suspend fun existsRecoveredTicketComics(comicId: Long, freemiumComicId: Long): Boolean {
        return bookshelfBadgeDao.existsRecoveredTicketComics(comicId, freemiumComicId)
    }

    override suspend fun getBookshelfTabOpenedAt(): Long {
        return bookshelfBadgeDao.getBookshelfTabOpenedAt()
    }

    override val visibleBadge: Flow<Boolean>
        get() {
        // The getter calls the DAO on every property access instead of caching one Flow.
        return bookshelfBadgeDao.getVisibleBadge()
    }

    override suspend fun saveBookshelfTabOpenedAt(opendAt: Long) {
        // The value is stored as given and is what getBookshelfTabOpenedAt later reads back.
        bookshelfBadgeDao.insertOrUpdateBookshelfTabOpenedAt(opendAt)
    }

    override suspend fun saveVisibleBadge(visible: Boolean) {
        bookshelfBadgeDao.insertOrUpdateVisibleBadge(visible)
    }
}

/*
 * Stores the content IDs whose new-volume badge has been seen, via the DAO. Suspend functions
 * read, insert and prune this list.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao
import com.lorvibex.data.db.room.store.entity.StoreTabBadgeSeenNewVolumeEntity
import com.lorvibex.domain.repository.StoreTabBadgeRepository

class StoreTabBadgeDataSource @Inject constructor(
    private val dao: StoreTabBadgeDao,
) : StoreTabBadgeRepository {
    override suspend fun findSeenContentIds(): List<String> {
        return dao.findAll()
    }

    override suspend fun saveSeenContentIds(contentIds: List<String>) {
        dao.insertAll(contentIds.map { StoreTabBadgeSeenNewVolumeEntity(contentId = it) })
    }

    override suspend fun deleteSeenContentIdsNotIn(contentIds: List<String>) {
        // An empty keep-list means nothing is kept, so the whole table is cleared with deleteAll
        // instead of calling deleteNotIn with no IDs.
        if (contentIds.isEmpty()) {
            dao.deleteAll()
        } else {
            dao.deleteNotIn(contentIds)
        }
    }
}

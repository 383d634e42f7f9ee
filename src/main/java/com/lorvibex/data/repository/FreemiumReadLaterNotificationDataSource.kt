/*
 * Serves read-later notification records to the domain layer by forwarding each call to a Room
 * DAO, turning a key and a time into an entity on insert. It holds no state of its own, so every
 * read and delete reflects only what the DAO has stored.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadLaterNotificationEntity
import com.lorvibex.domain.model.freemium.FreemiumReadLaterNotification
import com.lorvibex.domain.repository.FreemiumReadLaterNotificationRepository
import javax.inject.Inject

class FreemiumReadLaterNotificationDataSource @Inject constructor(
    private val freemiumReadLaterNotificationDao: FreemiumReadLaterNotificationDao,
) : FreemiumReadLaterNotificationRepository {

    override suspend fun deleteReadLaterNotification(key: String) {
        return freemiumReadLaterNotificationDao.deleteReadLaterNotification(key)
    }

    override suspend fun deleteReadLaterNotifications() {
        return freemiumReadLaterNotificationDao.deleteReadLaterNotifications()
    }

    override suspend fun findReadLaterNotification(key: String): FreemiumReadLaterNotification? {
        return freemiumReadLaterNotificationDao.findReadLaterNotification(key)
    }

    override suspend fun findReadLaterNotifications(): List<FreemiumReadLaterNotification> {
        return freemiumReadLaterNotificationDao.findReadLaterNotifications()
    }

    /**
     * The entity is built positionally as (key, notifyAt), so any reordering of the entity's
     * constructor parameters needs this call updated.
     */
    override suspend fun insertReadLaterNotification(key: String, notifyAt: Long) {
        return freemiumReadLaterNotificationDao.insertReadLaterNotification(
            FreemiumReadLaterNotificationEntity(key, notifyAt)
        )
    }
}

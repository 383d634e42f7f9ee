/*
 * Declares read-later notifications kept by id with an unlockAt time. Single lookups may return
 * null, and deletion works either per id or for all entries at once.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumReadLaterNotification

interface FreemiumReadLaterNotificationRepository {
    suspend fun insertReadLaterNotification(
        id: String,
        unlockAt: Long,
    )

    suspend fun deleteReadLaterNotifications()

    suspend fun deleteReadLaterNotification(id: String)

    suspend fun findReadLaterNotification(id: String): FreemiumReadLaterNotification?

    suspend fun findReadLaterNotifications(): List<FreemiumReadLaterNotification>
}

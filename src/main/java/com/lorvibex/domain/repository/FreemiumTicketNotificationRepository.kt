/*
 * Declares storage for two kinds of ticket notification, remind and recover. Each is inserted with
 * a key, title and startAt time, and can be found, listed or deleted by key or as a whole set.
 * Separately, it keeps a per-key enabled flag that can be toggled, switched on, read once, or
 * observed.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumRecoverTicketNotification
import com.lorvibex.domain.model.freemium.FreemiumRemindTicketNotification
import kotlinx.coroutines.flow.Flow

interface FreemiumTicketNotificationRepository {
    suspend fun insertRemindTicketNotification(
        key: String,
        title: String,
        startAt: Long,
    )

    suspend fun insertRecoverTicketNotification(
        key: String,
        title: String,
        startAt: Long,
    )

    suspend fun findRemindTicketNotification(key: String): FreemiumRemindTicketNotification?

    suspend fun findRecoverTicketNotification(key: String): FreemiumRecoverTicketNotification?

    suspend fun findRemindTicketNotifications(): List<FreemiumRemindTicketNotification>

    suspend fun findRecoverTicketNotifications(): List<FreemiumRecoverTicketNotification>

    suspend fun deleteRemindTicketNotificationByKey(key: String)

    suspend fun deleteRecoverTicketNotificationByKey(key: String)

    suspend fun deleteRemindTicketNotifications()

    suspend fun deleteRecoverTicketNotifications()

    suspend fun toggleTicketNotificationEnabled(key: String)

    suspend fun enableTicketNotification(key: String)

    suspend fun isTicketNotificationEnabled(key: String): Boolean

    /**
     * This is the one member that is not suspend; it returns a Flow so observers can follow
     * changes to the flag instead of polling isTicketNotificationEnabled.
     */
    fun isTicketNotificationEnabledAsFlow(key: String): Flow<Boolean>
}

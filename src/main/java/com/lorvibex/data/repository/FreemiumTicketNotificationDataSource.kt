/*
 * Gives the domain layer access to two kinds of ticket notification, recover and remind, plus a
 * per-key enabled flag, all by forwarding to one Room DAO. The insert methods build the matching
 * entity from key, comicKey and a time. The finder and delete methods each come in a single-key
 * form and an all-rows form. The enabled flag can be read once, observed as a Flow, enabled or
 * toggled, and the class adds no logic between caller and DAO.
 */
package com.lorvibex.data.repository

import kotlinx.coroutines.flow.Flow

import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketNotificationEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumRemindTicketNotificationEntity
import com.lorvibex.domain.model.freemium.FreemiumRecoverTicketNotification
import com.lorvibex.domain.model.freemium.FreemiumRemindTicketNotification
import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository
import javax.inject.Inject

class FreemiumTicketNotificationDataSource @Inject constructor(
    private val ticketNotificationDao: FreemiumTicketNotificationDao,
) : FreemiumTicketNotificationRepository {

    override suspend fun deleteRecoverTicketNotificationByKey(key: String) {
        return ticketNotificationDao.deleteRecoverTicketNotificationByKey(key)
    }

    override suspend fun deleteRecoverTicketNotifications() {
        return ticketNotificationDao.deleteRecoverTicketNotifications()
    }

    override suspend fun deleteRemindTicketNotificationByKey(key: String) {
        return ticketNotificationDao.deleteRemindTicketNotificationByKey(key)
    }

    override suspend fun deleteRemindTicketNotifications() {
        return ticketNotificationDao.deleteRemindTicketNotifications()
    }

    /**
     * The enable request is forwarded as is. How it differs from toggle on a key that is already
     * enabled is decided in the DAO, not here.
     */
    override suspend fun enableTicketNotification(key: String) {
        return ticketNotificationDao.enableTicketNotification(key)
    }

    override suspend fun findRecoverTicketNotification(key: String): FreemiumRecoverTicketNotification? {
        return ticketNotificationDao.findRecoverTicketNotification(key)
    }

    override suspend fun findRecoverTicketNotifications(): List<FreemiumRecoverTicketNotification> {
        return ticketNotificationDao.findRecoverTicketNotifications()
    }

    override suspend fun findRemindTicketNotification(key: String): FreemiumRemindTicketNotification? {
        return ticketNotificationDao.findRemindTicketNotification(key)
    }

    override suspend fun findRemindTicketNotifications(): List<FreemiumRemindTicketNotification> {
        return ticketNotificationDao.findRemindTicketNotifications()
    }

    /**
     * A recover entry pairs a notification key with the comic's key and a recovery time, passed to
     * the entity positionally in that order.
     */
    override suspend fun insertRecoverTicketNotification(
        key: String,
        comicKey: String,
        recoveryAt: Long,
    ) {
        return ticketNotificationDao.insertRecoverTicketNotification(
            FreemiumRecoverTicketNotificationEntity(key, comicKey, recoveryAt)
        )
    }

    /**
     * This has the same shape as the recover insert, but it is stored through a separate DAO call
     * and entity, with remindAt as the time.
     */
    override suspend fun insertRemindTicketNotification(
        key: String,
        comicKey: String,
        remindAt: Long,
    ) {
        return ticketNotificationDao.insertRemindTicketNotification(
            FreemiumRemindTicketNotificationEntity(key, comicKey, remindAt)
        )
    }

    override suspend fun isTicketNotificationEnabled(key: String): Boolean {
        return ticketNotificationDao.isTicketNotificationEnabled(key)
    }

    /**
     * Flow counterpart of isTicketNotificationEnabled, for callers that react to the flag over
     * time instead of reading it once.
     */
    override fun isTicketNotificationEnabledAsFlow(key: String): Flow<Boolean> {
        return ticketNotificationDao.isTicketNotificationEnabledAsFlow(key)
    }

    override suspend fun toggleTicketNotificationEnabled(key: String) {
        return ticketNotificationDao.toggleTicketNotificationEnabled(key)
    }
}

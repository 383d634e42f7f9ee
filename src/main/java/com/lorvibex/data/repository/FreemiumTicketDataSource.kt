/*
 * Keeps ticket state for comics by combining a remote API with a local Room table of recovery
 * times. Ticket status is fetched live from the API, and unauthorized errors are turned into a
 * domain exception. Recovery times are written to and observed from the DAO, either one key at a
 * time or in bulk from a list of read comics.
 */
package com.lorvibex.data.repository

import kotlinx.coroutines.flow.Flow

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketTimeEntity
import com.lorvibex.data.entity.v2.TicketStatusEntity
import com.lorvibex.data.utils.isUnauthorizedUserError
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.freemium.FreemiumReadComic
import com.lorvibex.domain.repository.FreemiumTicketRepository
import javax.inject.Inject

class FreemiumTicketDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
    private val recoverTicketTimeDao: FreemiumRecoverTicketTimeDao,
) : FreemiumTicketRepository {

    override suspend fun findTicketStatus(key: String): TicketStatusEntity {
        return try {
            apiV2.findTicketStatus(key)
        } catch (throwable: Throwable) {
            if (throwable.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else {
                throw throwable
            }
        }
    }

    override fun findTicketRecoverAt(key: String): Flow<Long?> {
        return recoverTicketTimeDao.findTicketRecoverAt(key)
    }

    override suspend fun saveTicketStatus(key: String, recoveryAt: Long?) {
        // A null recoveryAt removes the stored time for the key rather than storing null.
        if (recoveryAt == null) {
            recoverTicketTimeDao.delete(key)
        } else {
            recoverTicketTimeDao.insertAll(
                listOf(FreemiumRecoverTicketTimeEntity(key, recoveryAt))
            )
        }
    }

    override suspend fun saveTicketStatusesFromReadComics(readComics: List<FreemiumReadComic>) {
        // Comics without a ticketRecoveryAt are skipped but not deleted, so their earlier times
        // stay. For example, three comics with one null save two rows.
        val ticketStatuses = readComics.mapNotNull { comic ->
            comic.ticketRecoveryAt?.let { recoveryAt ->
                FreemiumRecoverTicketTimeEntity(comic.key, recoveryAt)
            }
        }
        if (ticketStatuses.isNotEmpty()) {
            recoverTicketTimeDao.insertAll(ticketStatuses)
        }
    }
}

/*
 * Declares ticket status per id: a lookup returning TicketStatusEntity, a save with a nullable
 * start time in milliseconds, a bulk save from FreemiumReadComic lists, and a Flow of the nullable
 * recover time.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.TicketStatusEntity
import com.lorvibex.domain.model.freemium.FreemiumReadComic
import kotlinx.coroutines.flow.Flow

interface FreemiumTicketRepository {
    suspend fun findTicketStatus(
        id: String,
    ): TicketStatusEntity

    suspend fun saveTicketStatus(
        id: String,
        startAtMillis: Long?,
    )

    suspend fun saveTicketStatusesFromReadComics(
        readComics: List<FreemiumReadComic>,
    )

    fun findTicketRecoverAt(
        id: String,
    ): Flow<Long?>
}

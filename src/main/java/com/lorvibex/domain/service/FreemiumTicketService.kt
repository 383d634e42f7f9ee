/*
 * Declares ticket operations per title key: observing the recover time, turning it into remaining
 * seconds, and saving or syncing it.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow

interface FreemiumTicketService {
    fun findTicketRecoverAt(bookTitleKey: String): Flow<Long?>

    fun getRemainSeconds(recoverAt: Long?): UInt?

    suspend fun saveTicketStatus(
        bookTitleKey: String,
        recoverAt: Long?
    )

    suspend fun syncTicketStatus(
        bookTitleKey: String
    )
}

/*
 * Implements FreemiumTicketService on FreemiumTicketRepository. Finding and saving pass straight
 * through to the repository. Syncing reads the stored status's recovery time string, parses it
 * into epoch milliseconds with the app date formatter, and saves that value under the same key.
 * Remaining seconds are measured against the system clock.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.FreemiumTicketRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FreemiumTicketServiceImpl @Inject constructor(
    private val ticketRepository: FreemiumTicketRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider
) : FreemiumTicketService {
    override fun findTicketRecoverAt(key: String): Flow<Long?> {
        return ticketRepository.findTicketRecoverAt(key)
    }

    override fun getRemainSeconds(recoverAt: Long?): UInt? {
        recoverAt ?: return null
        val sub = recoverAt - System.currentTimeMillis()
        // A recover time at or before now gives null rather than zero; for example, 5,500 ms ahead
        // gives 5, because toSeconds truncates.
        if (sub <= 0) return null
        return TimeUnit.MILLISECONDS.toSeconds(sub).toInt().toUInt()
    }

    override suspend fun saveTicketStatus(bookTitleKey: String, recoverAt: Long?) {
        ticketRepository.saveTicketStatus(bookTitleKey, recoverAt)
    }

    override suspend fun syncTicketStatus(bookTitleKey: String) {
        val recoverAt = ticketRepository.findTicketStatus(bookTitleKey).recoveryAt
        // A null recovery time is passed to saveTicketStatus as null, so the save still happens.
        val recoverAtUnixTime = recoverAt?.run {
            val date =
                appDateFormatterProvider.get().stringToDate(this, DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            date.time
        }
        ticketRepository.saveTicketStatus(bookTitleKey, recoverAtUnixTime)
    }
}

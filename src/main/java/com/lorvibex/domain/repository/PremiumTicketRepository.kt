/*
 * Declares suspending reads of a premium ticket count and of the ticket history for a user id.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.PremiumTicketCount
import com.lorvibex.domain.model.TicketItemHistories

interface PremiumTicketRepository {

    /**
     * userId defaults to null here, while the history call makes callers pass it explicitly, even
     * if null.
     */
    suspend fun fetchPremiumTicketCount(userId: String? = null): PremiumTicketCount?

    suspend fun fetchPremiumTicketHistory(userId: String?): TicketItemHistories
}

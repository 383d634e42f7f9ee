/*
 * Declares fetches of the premium ticket count and history, optionally for a given user ID. It
 * also declares a once-daily count fetch, local count reads both direct and as a Flow, and an
 * update of the count with a nullable earliest expiry.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.TicketItemHistories
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PremiumTicketService {
    suspend fun fetchPremiumTicketCount(userId: String? = null): Int
    suspend fun fetchPremiumTicketCountOnceDaily(): Int
    fun fetchLocalPremiumTicketCount(): Int
    fun fetchLocalPremiumTicketCountAsFlow(): Flow<Int>
    suspend fun fetchPremiumTicketHistory(userId: String?): TicketItemHistories
    /**
     * earliestExpireDate may be null.
     */
    suspend fun updatePremiumTicketInfo(premiumTicketCount: Int, earliestExpireDate: Date?)
}

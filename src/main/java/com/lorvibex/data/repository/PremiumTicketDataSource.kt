/*
 * Adapts the premium ticket endpoints of LorviBexApiV2 to PremiumTicketRepository by turning
 * response entities into domain models and parsing their timestamp strings with the
 * YYYYMMDDMIS_TZZZZZ pattern. The count lookup turns any failure into null, while the history
 * lookup lets API errors reach the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.PremiumTicketCount
import com.lorvibex.domain.model.TicketItemHistories
import com.lorvibex.domain.model.TicketItemHistory
import com.lorvibex.domain.repository.PremiumTicketRepository
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import javax.inject.Inject

internal class PremiumTicketDataSource @Inject constructor(
    private val api: LorviBexApiV2,
) : PremiumTicketRepository {

    /**
     * The token is sent as the API key, and a failed request gives null instead of an exception.
     */
    override suspend fun fetchPremiumTicketCount(token: String?): PremiumTicketCount? {
        val entity = try {
            api.fetchPremiumTicketCount(apiKey = token)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.tag("PremiumTicketDataSource").e(t)
            null
        }
        return entity?.let { ticketCount ->
            PremiumTicketCount(
                totalItemCount = ticketCount.totalTicketCount,
                earliestExpireDate = ticketCount.earliestExpireAt?.toDate(
                    DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                ),
            )
        }
    }

    /**
     * The token is forwarded as the paging cursor, and the response's nextToken is returned so it
     * can be passed to the following call.
     */
    override suspend fun fetchPremiumTicketHistory(token: String?): TicketItemHistories {
        val entity = api.fetchPremiumTicketHistory(nextToken = token)
        return TicketItemHistories(
            histories = entity.premiumTicketCounts.map { count ->
                TicketItemHistory(
                    description = count.reason,
                    increment = count.increment,
                    actionDate = count.createdAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                    expireDate = count.expireAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                    available = count.available == true,
                    hasExpired = count.action == UsersItemsPremiumTicketsHistoriesPremiumTicketCountsEntity.Action.EXPIRED
                )
            },
            nextToken = entity.nextToken
        )
    }
}

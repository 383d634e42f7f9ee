/*
 * Keeps the locally stored premium ticket count in step with a remote repository. A successful
 * remote fetch writes the count to app preferences, reports it as a user property, reschedules the
 * expiry notification when an earliest expiry date is present, and stamps today's
 * YYYYMMDD-formatted date as the last sync. The once-daily path compares that stamp with today's
 * date to decide whether to skip the remote call.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.TicketItemHistories
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.PremiumTicketRepository
import com.lorvibex.userproperty.UserPropertyManager
import kotlinx.coroutines.flow.Flow
import java.util.Date
import javax.inject.Inject

class PremiumTicketServiceImpl @Inject constructor(
    private val premiumTicketRepository: PremiumTicketRepository,
    private val premiumTicketNotificationService: FreemiumPremiumTicketNotificationService,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val userPropertyManager: UserPropertyManager
) : PremiumTicketService {
    private fun getCurrentDateString(): String {
        return this@PremiumTicketServiceImpl.currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
    }

    override fun fetchLocalPremiumTicketCount(): Int {
        return appPrefsRepository.premiumTicketCount
    }

    override fun fetchLocalPremiumTicketCountAsFlow(): Flow<Int> {
        return appPrefsRepository.premiumTicketCountAsFlow
    }

    /**
     * When the repository returns null, the stored count is returned and the sync date is left
     * unchanged, so the next once-daily call tries the remote again.
     */
    override suspend fun fetchPremiumTicketCount(userId: String?): Int {
        return premiumTicketRepository.fetchPremiumTicketCount(userId)?.let {
            val premiumTicketCount = it.totalItemCount
            val earliestExpireDate = it.earliestExpireDate
            updatePremiumTicketInfo(premiumTicketCount, earliestExpireDate)
            appPrefsRepository.lastSyncedPremiumTicketCountDate = getCurrentDateString()
            premiumTicketCount
        } ?: fetchLocalPremiumTicketCount()
    }

    /**
     * If the stored sync date equals today's date string, the stored count is returned. Otherwise
     * the remote fetch runs with the userId parameter's default value.
     */
    override suspend fun fetchPremiumTicketCountOnceDaily(): Int {
        return if (getCurrentDateString() == appPrefsRepository.lastSyncedPremiumTicketCountDate) {
            fetchLocalPremiumTicketCount()
        } else fetchPremiumTicketCount()
    }

    override suspend fun fetchPremiumTicketHistory(userId: String?): TicketItemHistories {
        return premiumTicketRepository.fetchPremiumTicketHistory(userId)
    }

    /**
     * Cancelling before registering keeps only the notification for the latest expiry date. A null
     * date leaves any existing notification untouched.
     */
    override suspend fun updatePremiumTicketInfo(premiumTicketCount: Int, earliestExpireDate: Date?) {
        appPrefsRepository.premiumTicketCount = premiumTicketCount
        userPropertyManager.sendPremiumTicketCount(premiumTicketCount)
        if (earliestExpireDate != null) {
            premiumTicketNotificationService.apply {
                cancelPremiumTicketNotification()
                registerPremiumTicketNotification(earliestExpireDate)
            }
        }
    }
}

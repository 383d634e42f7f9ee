/*
 * Keeps the saving-time item count in step between the remote repository and local preferences.
 * Every server result, whether from a count fetch or from using an item, goes through
 * updateSavingTimeItemInfo. That method stores the count, reports it as a user property and, when
 * an expiry date is given, re-registers the expiry notification. A successful count fetch also
 * records today's date string, so fetchSavingTimeItemCountOnceDaily can skip the server for the
 * rest of that day.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.SavingTimeItemUseResult
import com.lorvibex.domain.model.TicketItemHistories
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.SavingTimeItemRepository
import com.lorvibex.userproperty.UserPropertyManager
import java.io.IOException
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SavingTimeItemServiceImpl @Inject constructor(
    private val savingTimeItemRepository: SavingTimeItemRepository,
    private val savingTimeItemNotificationService: FreemiumSavingTimeItemNotificationService,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val userPropertyManager: UserPropertyManager,
) : SavingTimeItemService {
    private fun getCurrentDateString(): String {
        return currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
    }

    // One item per started hour
    override fun calculateRequiredSavingTimeItem(seconds: Int): Int {
        // Float division keeps the fraction before rounding up. For example, 3601 seconds is about
        // 1.0003 hours and gives 2, 3600 gives 1, and 0 gives 0.
        return ceil(seconds / 3600f).roundToInt()
    }

    override fun fetchLocalSavingTimeItemCount(): Int {
        return appPrefsRepository.savingTimeItemCount
    }

    override fun fetchLocalSavingTimeItemCountAsFlow(): Flow<Int> {
        return appPrefsRepository.savingTimeItemCountAsFlow
    }

    override suspend fun fetchSavingTimeItemCount(userId: String?): Int {
        // A null repository result returns the cached count and changes nothing, so no sync date
        // is stored and the next daily fetch tries the server again.
        val count = savingTimeItemRepository.fetchSavingTimeItemCount(userId) ?: return fetchLocalSavingTimeItemCount()
        updateSavingTimeItemInfo(count.totalItemCount, count.earliestExpireDate)
        appPrefsRepository.lastSyncedSavingTimeItemCountDate = getCurrentDateString()
        return count.totalItemCount
    }

    override suspend fun fetchSavingTimeItemCountOnceDaily(): Int {
        // Matching date strings mean a successful sync already happened today. Otherwise the count
        // is fetched with the interface's default null userId.
        return if (getCurrentDateString() == appPrefsRepository.lastSyncedSavingTimeItemCountDate) {
            fetchLocalSavingTimeItemCount()
        } else {
            fetchSavingTimeItemCount()
        }
    }

    override suspend fun fetchSavingTimeItemHistory(userId: String?): TicketItemHistories {
        return savingTimeItemRepository.fetchSavingTimeItemHistory(userId)
    }

    override suspend fun updateSavingTimeItemInfo(count: Int, earliestExpireDate: Date?) {
        appPrefsRepository.savingTimeItemCount = count
        userPropertyManager.sendSavingTimeItemCount(count)

        // A null expiry leaves any existing notification alone. Otherwise the old one is cancelled
        // before the new date is registered.
        earliestExpireDate ?: return
        savingTimeItemNotificationService.cancelSavingTimeItemNotification()
        savingTimeItemNotificationService.registerSavingTimeItemNotification(earliestExpireDate)
    }

    @Throws(CannotUseSavingTimeItemException::class, IOException::class)
    override suspend fun useSavingTimeItem(itemId: String): SavingTimeItemUseResult {
        val result = savingTimeItemRepository.useSavingTimeItem(itemId)
        updateSavingTimeItemInfo(result.totalItemCount, result.earliestExpireDate)
        return result
    }
}

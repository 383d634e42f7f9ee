/*
 * Declares the saving-time item operations: reading the stored count directly or as a stream,
 * syncing the count and history from the server, storing a count with its earliest expiry,
 * spending an item, and turning seconds into the number of items needed.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.model.SavingTimeItemUseResult
import com.lorvibex.domain.model.TicketItemHistories
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface SavingTimeItemService {
    fun fetchLocalSavingTimeItemCount(): Int
    fun fetchLocalSavingTimeItemCountAsFlow(): Flow<Int>
    suspend fun fetchSavingTimeItemCount(userId: String? = null): Int
    suspend fun fetchSavingTimeItemCountOnceDaily(): Int
    suspend fun fetchSavingTimeItemHistory(userId: String?): TicketItemHistories
    suspend fun updateSavingTimeItemInfo(count: Int, earliestExpireDate: Date?)

    /**
     * Using an item may throw when the item cannot be used or when I/O fails.
     */
    @Throws(CannotUseSavingTimeItemException::class, IOException::class)
    suspend fun useSavingTimeItem(itemId: String): SavingTimeItemUseResult
    fun calculateRequiredSavingTimeItem(seconds: Int): Int
}

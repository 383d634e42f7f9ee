/*
 * Declares suspending saving time item calls: read the item count and history for a user, and use
 * an item on an episode.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.model.SavingTimeItemCount
import com.lorvibex.domain.model.SavingTimeItemUseResult
import com.lorvibex.domain.model.TicketItemHistories
import java.io.IOException

interface SavingTimeItemRepository {

    suspend fun fetchSavingTimeItemCount(userId: String? = null): SavingTimeItemCount?

    suspend fun fetchSavingTimeItemHistory(userId: String?): TicketItemHistories

    @Throws(CannotUseSavingTimeItemException::class, IOException::class)
    suspend fun useSavingTimeItem(episodeId: String): SavingTimeItemUseResult
}

/*
 * Declares one suspending coin history fetch that may throw UnauthorizedUserException.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.domain.exception.UnauthorizedUserException

interface CoinHistoryRepository {
    @Throws(UnauthorizedUserException::class)
    suspend fun getCoinHistory(): CoinHistoriesEntity
}

/*
 * Declares fetching coin history, which may throw UnauthorizedUserException.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.domain.exception.UnauthorizedUserException

interface CoinHistoryService {

    @Throws(UnauthorizedUserException::class)
    suspend fun getCoinHistory(): CoinHistoriesEntity
}

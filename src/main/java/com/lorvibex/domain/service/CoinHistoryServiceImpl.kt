/*
 * Fetches coin history by delegating to the repository.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.CoinHistoriesEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.CoinHistoryRepository
import javax.inject.Inject

class CoinHistoryServiceImpl @Inject constructor(
    private val coinHistoryRepository: CoinHistoryRepository,
) : CoinHistoryService {

    @Throws(UnauthorizedUserException::class)
    override suspend fun getCoinHistory(): CoinHistoriesEntity {
        // Nothing is caught here, so any repository exception, UnauthorizedUserException included,
        // reaches the caller.
        return coinHistoryRepository.getCoinHistory()
    }

}

package com.lorvibex.domain.service

import kotlinx.coroutines.rx3.await
import com.lorvibex.domain.repository.PlayExchangeItemsRepository
import javax.inject.Inject

class PlayExchangeItemsServiceImpl @Inject constructor(
    private val playExchangeItemsRepository: PlayExchangeItemsRepository,
) : PlayExchangeItemsService {
    override suspend fun exchangePlayItems(
        transactionId: String,
        exchangeTargetContentId: String,
        exchangeToken: String
    ): Boolean {
        // Arguments are passed by name, so the three strings can't be swapped by position; the
        // result of await() is returned as is.
        return playExchangeItemsRepository.exchangePlayItems(
            transactionId = transactionId,
            exchangeTargetContentId = exchangeTargetContentId,
            exchangeToken = exchangeToken
        ).await()
    }
}

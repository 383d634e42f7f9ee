/*
 * Defines access to the first-coin-purchase promotion event as an observable nullable stream, a
 * sync trigger and a one-shot suspend fetch.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import kotlinx.coroutines.flow.Flow

interface PromotionFirstCoinPurchaseEventService {
    fun findPromotionFirstCoinPurchaseEvent(): Flow<PromotionFirstCoinPurchaseEvent?>

    fun startSync()

    suspend fun fetchPromotionFirstCoinPurchaseEvent(): PromotionFirstCoinPurchaseEvent?
}

/*
 * Declares local storage for a single first-coin-purchase promotion event. Callers can observe it
 * as a Flow, insert it, delete it, or read it once through a suspend call.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent

interface PromotionFirstCoinPurchaseEventRepository {

    /**
     * The Flow's element is nullable, so collectors must handle the case where no event is
     * present.
     */
    fun findPromotionFirstCoinPurchaseEvent(): Flow<PromotionFirstCoinPurchaseEvent?>

    suspend fun insertPromotionFirstCoinPurchaseEvent(event: PromotionFirstCoinPurchaseEvent)

    suspend fun deleteEvent()

    suspend fun fetchPromotionFirstCoinPurchaseEvent(): PromotionFirstCoinPurchaseEvent?
}

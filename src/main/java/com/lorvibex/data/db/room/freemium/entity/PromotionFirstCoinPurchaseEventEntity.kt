/*
 * Wraps one domain PromotionFirstCoinPurchaseEvent in a data-layer entity that has value equality.
 */
package com.lorvibex.data.db.room.freemium.entity

import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent

data class PromotionFirstCoinPurchaseEventEntity(
    val promotionFirstCoinPurchaseEvent: PromotionFirstCoinPurchaseEvent
)

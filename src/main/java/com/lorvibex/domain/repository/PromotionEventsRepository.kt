/*
 * Declares a suspending lookup of one promotion events entity by integer id, with a non-null
 * result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.PromotionEventsEntity

interface PromotionEventsRepository {
    suspend fun findPromotionEvents(promotionEventsId: Int): PromotionEventsEntity
}

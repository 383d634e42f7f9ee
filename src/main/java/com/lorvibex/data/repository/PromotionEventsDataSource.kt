/*
 * Serves promotion events straight from the static API and returns the response entity unchanged,
 * with no mapping, caching or error handling; titleId is passed as the page argument.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.PromotionEventsEntity
import com.lorvibex.domain.repository.PromotionEventsRepository
import javax.inject.Inject

class PromotionEventsDataSource @Inject constructor(
    private val apiV2: LorviBexStaticApiV2,
) : PromotionEventsRepository {
    override suspend fun findPromotionEvents(titleId: Int): PromotionEventsEntity =
        apiV2.findPromotionEvents(page = titleId)
}

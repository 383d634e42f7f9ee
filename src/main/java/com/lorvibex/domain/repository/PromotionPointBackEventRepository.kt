/*
 * Declares suspending point-back event calls: one fetches an event page as a string by event
 * number, and one checks an entry code for an event.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.PromotionPointBackEventCheckEntryEntity

interface PromotionPointBackEventRepository {

    suspend fun pointBackEventPage(eventNo: Int): String?

    suspend fun checkPointBackEventEntry(
        eventNo: Int?,
        code: String,
    ): PromotionPointBackEventCheckEntryEntity?
}

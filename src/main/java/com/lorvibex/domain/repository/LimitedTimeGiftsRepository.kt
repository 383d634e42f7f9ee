/*
 * Declares show and receive calls for limited-time gifts, both keyed by a type string and
 * returning Result, so callers read failures from the Result value.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.LimitedTimeGiftReceiveEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftShowEntity

interface LimitedTimeGiftsRepository {
    suspend fun getLimitedTimeGiftsInfo(type: String): Result<LimitedTimeGiftShowEntity>
    suspend fun receiveLimitedTimeGifts(type: String): Result<LimitedTimeGiftReceiveEntity>
}

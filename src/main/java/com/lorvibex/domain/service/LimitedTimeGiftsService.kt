/*
 * Declares two suspend calls for a limited-time gift, identified by id: fetching its display info
 * and receiving it, each returning success or failure as a Result.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.LimitedTimeGiftReceiveEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftShowEntity

interface LimitedTimeGiftsService {
    suspend fun getLimitedTimeGiftsInfo(id: String): Result<LimitedTimeGiftShowEntity>
    suspend fun receiveLimitedTimeGifts(id: String): Result<LimitedTimeGiftReceiveEntity>
}

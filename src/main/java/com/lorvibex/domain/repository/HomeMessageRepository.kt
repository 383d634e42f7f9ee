/*
 * Declares home messages fetched in full, cached with a Date, and read back from the cache by id
 * as nullable. getLastCachedMillis returns a Long without suspending.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.HomeMessageEntity
import java.util.Date

interface HomeMessageRepository {
    suspend fun findHomeMessages(): List<HomeMessageEntity>
    suspend fun findHomeMessageFromCache(homeMessageId: Long): HomeMessageEntity?
    suspend fun cacheHomeMessages(homeMessages: List<HomeMessageEntity>, date: Date)
    suspend fun saveDisplayedHomeMessageName(displayedHomeMessageName: String)
    fun getLastCachedMillis(): Long
}

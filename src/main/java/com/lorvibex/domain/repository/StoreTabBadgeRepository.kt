/*
 * Declares suspend reads, saves and pruning of stored seen content IDs.
 */
package com.lorvibex.domain.repository

interface StoreTabBadgeRepository {
    suspend fun findSeenContentIds(): List<String>
    suspend fun saveSeenContentIds(contentIds: List<String>)
    suspend fun deleteSeenContentIdsNotIn(contentIds: List<String>)
}

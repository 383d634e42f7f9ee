/*
 * Declares the storage side of the entertainment space: fetching remote spaces, saving and reading
 * recommendation books, looking up continue-reading books at a given time, and storing a sync date
 * string.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.EntertainmentSpaceEntity
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook

interface EntertainmentSpaceRepository {
    suspend fun fetchEntertainmentSpaces(): List<EntertainmentSpaceEntity>
    /**
     * The flag tells the implementation whether to drop continue-reading books from the returned
     * recommendations.
     */
    suspend fun fetchRecommendationBooks(dropContinueReadingBook: Boolean, nowTime: Long): List<RecommendationBook>
    suspend fun hasContinueReadingBooks(now: Long): Boolean
    suspend fun findContinueReadingBooks(now: Long): List<ContinueReadingBook>
    suspend fun saveRecommendationBooks(recommendationBooks: List<RecommendationBook>)
    fun saveSyncDate(date: String)
    fun getLastSyncDate(): String
}

/*
 * Declares read operations for engagement book lists: continue-reading entries as a list, a Flow
 * of strings or a presence check, plus discover and recommended books.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.engage.RecommendationBook
import kotlinx.coroutines.flow.Flow

interface EngageReadService {
    suspend fun findContinueReadingBooks(): List<ContinueReadingBook>
    fun findContinueReadingBooksAsFlow(): Flow<List<String>>
    suspend fun hasContinueReadingBooks(): Boolean
    suspend fun findDiscoverBooks(): List<RecommendationBook>
    suspend fun findRecommendationBooks(): List<RecommendationBook>
}

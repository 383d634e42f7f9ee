/*
 * Declares suspending lookups for continue-reading books, discover books and recommendation books,
 * which the entertainment space screens call without passing any time.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook

interface EntertainmentSpaceService {
    suspend fun hasContinueReadingBooks(): Boolean
    suspend fun findContinueReadingBooks(): List<ContinueReadingBook>
    suspend fun findDiscoverBooks(): List<RecommendationBook>
    suspend fun findRecommendationBooks(): List<RecommendationBook>
}

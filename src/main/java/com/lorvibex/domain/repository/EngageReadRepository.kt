/*
 * Declares suspend queries for reading-related lists: continue-reading books for a user and
 * recommendation books filtered by a flag, a limit and a caller-supplied time. It also stores
 * recommendation books and keeps their last update date.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.EntertainmentSpaceEntity
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.engage.RecommendationBook

interface EngageReadRepository {

    suspend fun findEngageReadBooks(): List<EntertainmentSpaceEntity>

    suspend fun findContinueReadingBooks(userId: Long, limit: Int): List<ContinueReadingBook>

    suspend fun findRecommendationBooks(
        isRecommended: Boolean,
        limit: Int,
        now: Long
    ): List<RecommendationBook>

    suspend fun updateRecommendationBooks(books: List<RecommendationBook>)

    /**
     * Because this is a var in an interface, implementations must provide both a getter and a
     * setter. The date is held as a String.
     */
    var lastRecommendationComicsUpdatedDate: String

    suspend fun hasContinueReadingBooks(userId: Long): Boolean
}

/*
 * Declares viewer data keyed by comic id and episode id: episode detail, recommended medal book
 * titles, and a stored last page index that findLastPageNumber returns as a nullable Int.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity

interface FreemiumViewerRepository {
    suspend fun findEpisodeDetail(
        id: String,
        episodeId: Int,
    ): FreemiumEpisodeDetailEntity

    suspend fun findLastPageNumber(
        id: String,
        episodeId: Int,
    ): Int?

    suspend fun saveLastPageNumber(
        id: String,
        episodeId: Int,
        lastIndex: Int,
    )

    suspend fun findRecommendMedalBookTitles(
        id: String,
    ): List<RecommendMedalBookTitleEntity>
}

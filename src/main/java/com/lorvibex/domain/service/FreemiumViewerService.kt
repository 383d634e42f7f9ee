/*
 * Declares the viewer's operations on a free episode: loading its detail, reading and saving the
 * last page per title and episode, listing medal recommendations for a title, and recording a read
 * with its type and optional coin, point or event counts.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity

interface FreemiumViewerService {
    suspend fun findEpisodeDetail(bookTitleId: String, episodeId: Int): FreemiumEpisodeDetailEntity?

    suspend fun findLastPageNumber(bookTitleId: String, episodeId: Int): Int?

    suspend fun saveLastPageNumber(bookTitleId: String, episodeId: Int, lastPageIndex: Int)

    suspend fun findRecommendMedalBookTitles(bookTitleId: String): List<RecommendMedalBookTitleEntity>

    suspend fun readEpisode(
        ep: FreemiumEpisodeDetailEntity,
        readType: FreemiumComicReadType,
        coinCount: Int? = null,
        pointCount: Int? = null,
        eventId: Int? = null,
    )
}

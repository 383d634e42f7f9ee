/*
 * Backs the freemium viewer. Episode details and recommended medal titles come from the static
 * API, while the last page read for each episode is stored and read through a Room DAO.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.domain.repository.FreemiumViewerRepository

class FreemiumViewerDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
    private val episodeLastPageNumberDao: FreemiumEpisodeLastPageNumberDao,
) : FreemiumViewerRepository {

    override suspend fun findEpisodeDetail(
        key: String,
        episodeId: Int,
    ): FreemiumEpisodeDetailEntity = staticApiV2.findFreemiumEpisodeDetail(
        bookTitleKey = key,
        episodeNumber = episodeId,
    )

    override suspend fun findLastPageNumber(
        key: String,
        episodeId: Int,
    ): Int? {
        // The key goes into the DAO's episodeId parameter and episodeId into episodeNumber, and
        // the nullable result is returned as is.
        return episodeLastPageNumberDao.findLastPageNumber(
            episodeId = key,
            episodeNumber = episodeId,
        )
    }

    override suspend fun findRecommendMedalBookTitles(
        key: String,
    ): List<RecommendMedalBookTitleEntity> {
        return staticApiV2.findRecommendMedalBookTitles(key)
    }

    override suspend fun saveLastPageNumber(
        key: String,
        episodeId: Int,
        pageNumber: Int,
    ) {
        // Uses the same argument mapping as findLastPageNumber, so a page saved for a key and
        // episodeId pair is looked up again by that same pair.
        episodeLastPageNumberDao.saveLastPageNumber(
            episodeId = key,
            episodeNumber = episodeId,
            pageNumber = pageNumber,
        )
    }
}

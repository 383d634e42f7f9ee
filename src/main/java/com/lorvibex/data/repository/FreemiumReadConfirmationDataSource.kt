/*
 * Answers read-confirmation questions about a comic episode by delegating each one straight to
 * FreemiumReadEpisodesDao, with no logic of its own.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
import com.lorvibex.domain.repository.FreemiumReadConfirmationRepository
import javax.inject.Inject

class FreemiumReadConfirmationDataSource @Inject constructor(
    private val readEpisodesDao: FreemiumReadEpisodesDao,
) : FreemiumReadConfirmationRepository {
    override suspend fun canRereadEpisode(key: String, episodeNumber: Int, currentTimeMillis: Long): Boolean {
        // The caller supplies currentTimeMillis, so the reread check is evaluated against that
        // time inside the DAO.
        return readEpisodesDao.canRereadEpisode(key, episodeNumber, currentTimeMillis)
    }

    override suspend fun hasPurchasedEpisode(key: String, episodeNumber: Int): Boolean {
        return readEpisodesDao.hasPurchasedEpisode(key, episodeNumber)
    }
}

/*
 * Stores, per key, episode ids tagged with a read type through a Room DAO. Callers can add one
 * entry, list all entries for a key, and remove either one episode or every episode under that
 * key.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao
import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository
import com.lorvibex.domain.service.FreemiumComicReadType
import javax.inject.Inject

class FreemiumUndoneReadApiEpisodeDataSource @Inject constructor(
    private val dao: FreemiumUndoneReadApiEpisodeDao,
) : FreemiumUndoneReadApiEpisodeRepository {

    override suspend fun findUndoneReadApiEpisodes(key: String): List<FreemiumUndoneReadApiEpisode> {
        return dao.findUndoneReadApiEpisodes(key)
    }

    override suspend fun save(
        key: String,
        episodeId: Int,
        type: FreemiumComicReadType,
    ) {
        dao.insert(key, episodeId, type)
    }

    override suspend fun delete(
        key: String,
        episodeId: Int,
    ) {
        dao.delete(key, episodeId)
    }

    /**
     * This overload has no episodeId and clears every entry stored under the key.
     */
    override suspend fun delete(key: String) {
        dao.delete(key)
    }
}

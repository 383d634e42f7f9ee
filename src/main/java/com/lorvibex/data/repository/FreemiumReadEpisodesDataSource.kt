/*
 * Handles per-episode read history for one comic, fetching it from the API and storing and
 * querying it through FreemiumReadEpisodesDao. fetchReadEpisodes only maps server entries and
 * saves nothing. Saving is a separate step: saveReadEpisodes hands the domain objects to the DAO
 * unchanged, and only then can findReadEpisodes and hasReadEpisode reflect them.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FreemiumReadEpisodesDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
    private val readEpisodesDao: FreemiumReadEpisodesDao,
) : FreemiumReadEpisodesRepository {
    override suspend fun fetchReadEpisodes(comicKey: String): List<FreemiumReadEpisode> {
        return apiV2.findReadEpisodes(comicKey)
            .map {
                // Each episode takes the comicKey argument as its key. readAt must parse, because
                // a failure trips the non-null assertion and throws for the whole list, while a
                // missing or unparsable expireAt becomes null.
                FreemiumReadEpisode(
                    key = comicKey,
                    episodeNumber = it.episodeNumber,
                    readAt = it.readAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)!!.time,
                    expireAt = it.expireAt?.let { expireAt ->
                        expireAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
                    },
                    hasPurchased = it.purchased,
                )
            }
    }

    override suspend fun saveReadEpisodes(readEpisodes: List<FreemiumReadEpisode>) {
        readEpisodesDao.insertReadEpisodes(readEpisodes)
    }

    override fun findReadEpisodes(key: String): Flow<List<FreemiumReadEpisode>> {
        // Returns the DAO's Flow directly, so collectors get the key's episodes again each time
        // the DAO emits.
        return readEpisodesDao.findReadEpisodes(key)
    }

    override suspend fun hasReadEpisode(comicKey: String): Boolean {
        return readEpisodesDao.hasReadEpisode(comicKey)
    }
}

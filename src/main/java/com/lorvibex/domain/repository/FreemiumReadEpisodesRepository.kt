/*
 * Declares storage for lists of FreemiumReadEpisode: a bulk save, a Flow of lists for an id that
 * observers can collect, a one-off fetch by book title key, and a has-read check.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import kotlinx.coroutines.flow.Flow

interface FreemiumReadEpisodesRepository {
    suspend fun hasReadEpisode(
        id: String,
    ): Boolean

    suspend fun saveReadEpisodes(
        readEpisodes: List<FreemiumReadEpisode>,
    )

    fun findReadEpisodes(
        id: String,
    ): Flow<List<FreemiumReadEpisode>>

    suspend fun fetchReadEpisodes(
        bookTitleKey: String,
    ): List<FreemiumReadEpisode>
}

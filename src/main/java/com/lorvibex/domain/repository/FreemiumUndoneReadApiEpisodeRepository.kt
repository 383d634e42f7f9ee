package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import com.lorvibex.domain.service.FreemiumComicReadType

interface FreemiumUndoneReadApiEpisodeRepository {
    suspend fun save(
        id: String,
        episodeId: Int,
        freemiumComicReadType: FreemiumComicReadType,
    )

    suspend fun findUndoneReadApiEpisodes(
        id: String,
    ): List<FreemiumUndoneReadApiEpisode>

    /**
     * The two delete overloads differ only by episodeId; the one without it takes only id.
     */
    suspend fun delete(
        id: String,
        episodeId: Int,
    )

    suspend fun delete(
        id: String,
    )
}

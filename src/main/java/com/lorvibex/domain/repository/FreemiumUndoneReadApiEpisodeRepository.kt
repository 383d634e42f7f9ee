package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import com.lorvibex.domain.service.FreemiumComicReadType

interface FreemiumUndoneReadApiEpisodeRepository {
    suspend fun save(
        key: String,
        episodeNumber: Int,
        comicReadType: FreemiumComicReadType,
    )

    suspend fun findUndoneReadApiEpisodes(
        bookTitleKey: String,
    ): List<FreemiumUndoneReadApiEpisode>

    /**
     * The two delete overloads differ only by episodeNo; the one without it takes only the key.
     */
    suspend fun delete(
        bookTitleKey: String,
        episodeNo: Int,
    )

    suspend fun delete(
        bookTitleKey: String,
    )
}

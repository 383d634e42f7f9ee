/*
 * Passes each genre-feature request straight to the matching static API call, with no mapping,
 * caching or state.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.domain.repository.GenreFeatureRepository

class GenreFeatureDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
) : GenreFeatureRepository {
    /**
     * Return types are inferred from the API calls, so they must stay compatible with the types
     * the interface declares.
     */
    override suspend fun findIsekaiGenreFeatures() = staticApiV2.findIsekaiGenreFeatures()

    override suspend fun findNewArrivalGenreFeatures() =
        staticApiV2.findNewArrivalGenreFeatures()

    override suspend fun findOriginalGenreFeatures() = staticApiV2.findOriginalGenreFeatures()

    override suspend fun findWebtoonGenreFeatures() = staticApiV2.findWebtoonGenreFeatures()

    override suspend fun findWomanGenreFeatures() = staticApiV2.findWomanGenreFeatures()
}

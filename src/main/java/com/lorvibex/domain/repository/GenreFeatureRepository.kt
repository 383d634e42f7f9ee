/*
 * Declares five parameterless suspend lookups, each returning a list of GenreFeatureEntity for one
 * group: new arrival, original, webtoon, woman and isekai.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.GenreFeatureEntity

interface GenreFeatureRepository {
    suspend fun findNewArrivalGenreFeatures(): List<GenreFeatureEntity>
    suspend fun findOriginalGenreFeatures(): List<GenreFeatureEntity>
    suspend fun findWebtoonGenreFeatures(): List<GenreFeatureEntity>
    suspend fun findWomanGenreFeatures(): List<GenreFeatureEntity>
    suspend fun findIsekaiGenreFeatures(): List<GenreFeatureEntity>
}

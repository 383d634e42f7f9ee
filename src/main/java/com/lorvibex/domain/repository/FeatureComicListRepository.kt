/*
 * Declares a suspend feature comic list lookup by title code, returned as a Kotlin Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ComicTitlesListResponse

interface FeatureComicListRepository {
    suspend fun getFeatureComicList(titleCode: String): Result<ComicTitlesListResponse>
}

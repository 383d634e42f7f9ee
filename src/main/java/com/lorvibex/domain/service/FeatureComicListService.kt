/*
 * Declares lookup of a feature comic list by id, wrapped in Result.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ComicTitlesListResponse

interface FeatureComicListService {
    suspend fun getFeatureComicList(id: String): Result<ComicTitlesListResponse>
}

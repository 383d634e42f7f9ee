/*
 * Passes a feature key straight to the injected repository and returns its Result unchanged.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ComicTitlesListResponse
import com.lorvibex.domain.repository.FeatureComicListRepository
import javax.inject.Inject

class FeatureComicListServiceImpl @Inject constructor(
    private val featureComicListRepository: FeatureComicListRepository
) : FeatureComicListService {

    override suspend fun getFeatureComicList(featureKey: String): Result<ComicTitlesListResponse> {
        // Errors stay inside the repository's Result; nothing here catches them.
        return featureComicListRepository.getFeatureComicList(featureKey)
    }
}

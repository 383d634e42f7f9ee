/*
 * Implements TagSearchService by passing the query and page straight to FreeSearchRepository. Its
 * results and exceptions reach the caller unchanged.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.TagSearchBookTitlesEntity
import com.lorvibex.domain.repository.FreeSearchRepository
import javax.inject.Inject

class TagSearchServiceImpl @Inject constructor(
    private val freeSearchRepository: FreeSearchRepository,
) : TagSearchService {
    override suspend fun searchFreeBookByTag(
        query: String,
        page: Int,
    ): TagSearchBookTitlesEntity =
        freeSearchRepository.searchFreeBookByTag(query, page)
}

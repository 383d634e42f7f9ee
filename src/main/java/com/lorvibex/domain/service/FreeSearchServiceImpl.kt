/*
 * Implements the paged free-book search by passing keyword and page unchanged to the injected
 * repository.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.domain.repository.FreeSearchRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FreeSearchServiceImpl @Inject constructor(
    private val freeSearchRepository: FreeSearchRepository
) : FreeSearchService {
    override fun searchFreeBookByQuery(
        keyword: String,
        page: Int
    ): Single<KeywordSearchBookTitlesEntity> {
        // Keyword and page are not checked here, so empty or odd values reach the repository as
        // given.
        return freeSearchRepository.searchFreeBookByQuery(keyword, page)
    }
}

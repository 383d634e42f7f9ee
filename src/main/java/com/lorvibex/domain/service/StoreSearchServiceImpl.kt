/*
 * Implements StoreSearchService by forwarding each call to StoreSearchRepository with its
 * arguments unchanged and in the same order. It returns the repository's Single as is and adds no
 * caching, mapping or error handling.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.domain.model.PageData
import com.lorvibex.domain.repository.StoreSearchRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class StoreSearchServiceImpl @Inject constructor(
    private val storeSearchRepository: StoreSearchRepository,
) : StoreSearchService {
    override fun findSuggestedStoreBookTitles(): Single<List<String>> =
        storeSearchRepository.findSuggestedStoreBookTitles()

    /**
     * Null arguments are passed through as null, so what a missing filter means is decided by the
     * repository.
     */
    override fun searchByGenre(
        excluded: Int?,
        included: Int?,
        useCoin: Boolean?,
        useCoupon: Boolean?,
    ): Single<PageData<List<StoreSearchBookTitleEntity>>> =
        storeSearchRepository.searchByGenre(excluded, included, useCoin, useCoupon)

    override fun searchStoreBookTitlesByQuery(
        query: String,
        page: Int,
    ): Single<StoreSearchBookTitleWithNextPageEntity> =
        storeSearchRepository.searchStoreBookTitlesByQuery(query, page)
}

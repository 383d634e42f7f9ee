/*
 * Narrows the shared search-result ViewModel to store-only searches. The combined store-and-free
 * entry point is routed to one abstract store query, so subclasses implement only
 * searchStoreBooks.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeSearchService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.searchresult.BaseSearchResultViewModel
import com.lorvibex.presentation.searchresult.Items
import io.reactivex.rxjava3.core.Single

abstract class BaseStoreSearchResultViewModel(
    schedulerProvider: SchedulerProvider,
    freeSearchService: FreeSearchService,
    storeSearchService: StoreSearchService
) : BaseSearchResultViewModel(
    schedulerProvider,
    freeSearchService,
    storeSearchService
) {
    /**
     * pageSize is dropped here, so any paging size is left to the searchStoreBooks implementation.
     */
    override fun searchStoreAndFreeBooks(keyword: String, page: Int, pageSize: Int): Single<Items> {
        return searchStoreBooks(keyword, page)
    }

    abstract fun searchStoreBooks(keyword: String, page: Int): Single<Items>
}

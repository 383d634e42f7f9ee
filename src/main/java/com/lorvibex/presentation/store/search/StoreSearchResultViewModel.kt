/*
 * Builds store search results page by page as list items for a keyword given by the caller. Each
 * page zips a free-title search, run for page 0 only, with a store-title search, and free titles
 * are kept only when the store reports no next page.
 */
package com.lorvibex.presentation.store.search

import javax.inject.Inject
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeSearchService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.searchresult.Items
import io.reactivex.rxjava3.core.Single

/**
 * Unlike the keyword-candidate view model, its own code starts no search on construction.
 */
class StoreSearchResultViewModel @Inject constructor(
    freeSearchService: FreeSearchService,
    storeSearchService: StoreSearchService,
    schedulerProvider: SchedulerProvider,
) :
    BaseStoreSearchResultViewModel(
        schedulerProvider = schedulerProvider,
        freeSearchService = freeSearchService,
        storeSearchService = storeSearchService,
    ) {

    override fun searchStoreBooks(keyword: String, page: Int): Single<Items> {
        // Free titles are only fetched for the first page
        val keywordSearch: Single<KeywordSearchBookTitlesEntity> = when (page) {
            // Later pages substitute an empty result with nextPage -1, so zip still has two
            // sources to combine.
            0 -> searchFreeBookByQuery(keyword, page)
            else -> Single.just(
                KeywordSearchBookTitlesEntity(
                    keyword = keyword,
                    nextPage = -1,
                    bookTitles = emptyList()
                )
            )
        }
        val storeSearch = searchStoreBookTitlesByQuery(keyword, page)
        // Combines both results into a Pair
        val zipped: Single<Pair<KeywordSearchBookTitlesEntity, StoreSearchBookTitleWithNextPageEntity>> =
            io.reactivex.rxjava3.kotlin.Singles.zip(keywordSearch, storeSearch)
        val mapStoreBooks = { (keywordSearchBookTitles, storeBookTitles):
                              Pair<KeywordSearchBookTitlesEntity, StoreSearchBookTitleWithNextPageEntity> ->
            val isFirstPage = page == 0
            val freeBooks = keywordSearchBookTitles.bookTitles.map {
                ComicForListItem(
                    ComicForListUiModel(it)
                )
            }
            val storeBooks = storeBookTitles.storeTitles.map {
                ComicForListItem(ComicForListUiModel(it))
            }
            if (storeBookTitles.nextPage != -1) {
                Items(
                    nextPage = storeBookTitles.nextPage,
                    freeBooks = emptyList(),
                    storeBooks = storeBooks,
                    refreshed = isFirstPage,
                )
            } else {
                Items(
                    nextPage = storeBookTitles.nextPage, freeBooks = freeBooks, storeBooks = storeBooks,
                    refreshed = isFirstPage,
                )
            }
        }
        // If either search errors, zip errors and no Items is emitted for the page.
        return SingleMap(zipped, mapStoreBooks)
    }
}

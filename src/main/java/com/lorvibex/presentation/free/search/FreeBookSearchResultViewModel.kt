/*
 * Builds one page of keyword search results by running a free-title search and, on page 0 only, a
 * store-title search. It zips the two results and turns them into list items. Free items are
 * numbered from trackingChannelId, and store items are numbered after the free items. The next
 * page comes only from the free search.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeSearchService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.searchresult.BaseSearchResultViewModel
import com.lorvibex.presentation.searchresult.Items
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FreeBookSearchResultViewModel @Inject constructor(
    freeSearchService: FreeSearchService,
    storeSearchService: StoreSearchService,
    schedulerProvider: SchedulerProvider,
) : BaseSearchResultViewModel(
    schedulerProvider,
    freeSearchService,
    storeSearchService
) {
    override fun searchStoreAndFreeBooks(keyword: String, page: Int, trackingChannelId: Int): Single<Items> {
        val freeBookTitlesSingle = searchFreeBookByQuery(keyword, page)

        // Only page 0 is used.
        val storeBookTitleSingle = if (page == 0) {
            searchStoreBookTitlesByQuery(keyword, page)
        } else {
            // An empty entity with -1 lets the zip below emit without calling the store search, so
            // pages after 0 always carry an empty store list.
            Single.just(StoreSearchBookTitleWithNextPageEntity(-1, emptyList()))
        }

        // Emits only after both searches succeed; an error from either one fails the whole page.
        return Single.zip(freeBookTitlesSingle, storeBookTitleSingle) { v1, v2 -> v1 to v2 }
            .map { data ->
                combineSearchResults(page, trackingChannelId, data)
            }
    }

    companion object {
        private fun combineSearchResults(
            page: Int,
            trackingChannelId: Int,
            data: Pair<KeywordSearchBookTitlesEntity, StoreSearchBookTitleWithNextPageEntity>,
        ): Items {
            val (freeBooks, storeBooks) = data
            // Each free item gets trackingChannelId plus its position, so with trackingChannelId
            // 10 and three titles the values are 10, 11 and 12.
            val freeBookItems = freeBooks.bookTitles.mapIndexed { index, item ->
                ComicForListItem(
                    ComicForListUiModel(
                        item,
                        trackingChannelId + index
                    )
                )
            }
            // Numbering starts at the free item count, not at trackingChannelId, so three free and
            // two store titles give the store items 3 and 4.
            val storeBookItems = storeBooks.storeTitles.mapIndexed { index, bookTitle ->
                ComicForListItem(
                    ComicForListUiModel(
                        bookTitle,
                        freeBookItems.size + index
                    )
                )
            }
            // A missing next page from the free search becomes -1.
            val nextPage = freeBooks.nextPage ?: -1
            // Store results are attached to the page they were fetched with (page 0 only);
            // later pages carry none.
            return when (nextPage) {
                -1 -> Items(
                    nextPage,
                    freeBookItems,
                    storeBookItems,
                    page == 0,
                )
                else -> Items(
                    nextPage,
                    freeBookItems,
                    storeBookItems,
                    page == 0,
                )
            }
        }
    }
}

/*
 * Runs a store search for one injected book title as soon as the view model is created, and turns
 * each requested page into list items. For every page it zips a free-title search with a
 * store-title search, and free titles appear only once the store results report no further page.
 */
package com.lorvibex.presentation.store.search

import javax.inject.Inject
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import androidx.databinding.ObservableField
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeSearchService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.searchresult.Items
import com.lorvibex.presentation.store.search.di.BookTitle
import io.reactivex.rxjava3.core.Single

class StoreSearchResultKeywordCandidateViewModel @Inject constructor(
    freeSearchService: FreeSearchService,
    storeSearchService: StoreSearchService,
    schedulerProvider: SchedulerProvider,
    @BookTitle private val bookTitle: String,
) : BaseStoreSearchResultViewModel(
    schedulerProvider = schedulerProvider,
    freeSearchService = freeSearchService,
    storeSearchService = storeSearchService,
) {
    /**
     * Observable field for the UI that holds the injected title so the screen can display it.
     */
    val bookTitleName = ObservableField<String?>()

    /**
     * The search starts during construction, so no caller has to trigger the first load.
     */
    init {
        bookTitleName.set(bookTitle)
        searchByNewQuery(bookTitle)
    }

    override fun searchStoreBooks(keyword: String, page: Int): Single<Items> {
        // Free titles are only fetched for the first page
        val keywordSearch: Single<KeywordSearchBookTitlesEntity> = when (page) {
            // Page 0 queries the free search; any other page gets an already-completed stub with
            // nextPage -1 and no titles, so only the store search runs for it.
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
        // Example: page 0 with store nextPage 1 drops the fetched free titles; page 0 with
        // nextPage -1 shows them; page 3 with nextPage -1 shows none, because its free result is
        // the empty stub.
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
        // zip fails if either search fails, so the mapped Single emits one Items or an error.
        return SingleMap(zipped, mapStoreBooks)
    }
}

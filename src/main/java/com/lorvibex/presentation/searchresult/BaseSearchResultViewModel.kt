/*
 * Runs paged keyword searches over free and store books and exposes the combined result to the
 * search result screen. Every search goes through searchByQuery, which allows one request at a
 * time, resets state in prepareToSearch and handles the outcome on the UI scheduler in
 * successSearching or failureSearching. A replace search starts from page 0 and uses the
 * full-screen loading and error flags. A non-replace search continues from nextPage and reports
 * its progress through loadMoreStatus. Subclasses decide in searchStoreAndFreeBooks how the two
 * searches are combined.
 */
package com.lorvibex.presentation.searchresult

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeSearchService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreStatus
import com.lorvibex.presentation.common.utils.ConnectionState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class BaseSearchResultViewModel constructor(
    private val schedulerProvider: SchedulerProvider,
    private val freeSearchService: FreeSearchService,
    private val storeSearchService: StoreSearchService,
) : ViewModel(), ConnectionState {

    var query: String = ""
        private set
    /**
     * Holds the page value from the last successful result. PAGE_END stops search() from paging
     * further.
     */
    private var nextPage = 0
    /**
     * It starts out disposed, so the first search is not treated as one already in flight.
     */
    private var disposable: Disposable = Disposable.disposed()

    //region Data
    private val _bookItems = MutableLiveData<Items>()
    val bookItems: LiveData<Items> = _bookItems

    /**
     * It is set synchronously, so observers see Idle before any search runs.
     */
    private val _loadMoreStatus = MutableLiveData<LoadMoreStatus>().apply {
        value = LoadMoreStatus.Idle
    }
    val loadMoreStatus: LiveData<LoadMoreStatus> = _loadMoreStatus
    //endregion

    //region View
    override val showLoading = ObservableBoolean(false)
    override val showError = ObservableBoolean(false)
    val itemIsEmpty = ObservableBoolean(false)
    //endregion

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    private fun searchByQuery(query: String, isReplace: Boolean): Boolean {
        // A request is still running, so this call is dropped and false tells the caller no search
        // started.
        if (!disposable.isDisposed) {
            return false
        }

        val offset = prepareToSearch(query, isReplace)
        // The number of free books held before this result arrives, read from the current value.
        val freeBookCount = bookItems.value?.freeBooks?.size ?: 0
        disposable = searchStoreAndFreeBooks(query, offset, freeBookCount)
            .observeOn(schedulerProvider.ui)
            .subscribeBy(onError = {
                failureSearching(offset)
            }, onSuccess = {
                successSearching(it, isReplace)
            })
        return true
    }

    override fun onRetryButtonClicked() {
        retry(isReplace = true)
    }

    fun retry(isReplace: Boolean) {
        searchByQuery(query, isReplace)
    }

    fun search() {
        if (nextPage == PAGE_END) return

        searchByQuery(query, isReplace = false)
    }

    internal fun searchByNewQuery(newQuery: String): Boolean {
        // The same query is skipped unless an error is showing. Searching "cat" twice returns
        // false the second time, but returns true after a failure so the query can be retried.
        if (!showError.get() && newQuery == this.query) {
            return false
        }

        return searchByQuery(newQuery, isReplace = true)
    }

    fun searchFreeBookByQuery(keyword: String, page: Int): Single<KeywordSearchBookTitlesEntity> =
        freeSearchService.searchFreeBookByQuery(keyword, page)

    fun searchStoreBookTitlesByQuery(keyword: String, page: Int): Single<StoreSearchBookTitleWithNextPageEntity> = storeSearchService.searchStoreBookTitlesByQuery(keyword, page)

    abstract fun searchStoreAndFreeBooks(word: String, page: Int, offset: Int): Single<Items>

    private fun prepareToSearch(query: String, isReplace: Boolean): Int {
        this.query = query
        showLoading.set(isReplace)
        showError.set(false)
        // A replace search starts over at 0 with no footer spinner. Paging continues from nextPage
        // and shows Loading.
        val offset = if (isReplace) 0 else nextPage
        val status = if (isReplace) LoadMoreStatus.Idle else LoadMoreStatus.Loading
        updateLoadMoreStatus(status)

        return offset
    }

    private fun failureSearching(offset: Int) {
        showLoading.set(false)
        // If the first page fails there is no list, so the full-screen error is shown. A later
        // page failing keeps the list and marks the footer as Error.
        if (offset == 0) {
            showError.set(true)
            updateLoadMoreStatus(LoadMoreStatus.Idle)
        } else {
            updateLoadMoreStatus(LoadMoreStatus.Error)
        }
    }

    private fun successSearching(items: Items, isReplace: Boolean) {
        showLoading.set(false)

        _bookItems.value = items
        // Set only for a new search where both lists came back empty; an empty extra page never
        // shows the empty state.
        itemIsEmpty.set(isReplace && items.freeBooks.isEmpty() && items.storeBooks.isEmpty())

        nextPage = items.nextPage
        // A positive nextPage means more pages exist, for example 3 makes the footer Loadable.
        // Zero or PAGE_END leaves it Idle.
        val status = if (items.nextPage > 0) {
            LoadMoreStatus.Loadable
        } else {
            LoadMoreStatus.Idle
        }
        updateLoadMoreStatus(status)
    }

    private fun updateLoadMoreStatus(status: LoadMoreStatus) {
        // postValue hands the value to the main thread later. If several statuses are posted
        // before it runs, observers see only the last one.
        _loadMoreStatus.postValue(status)
    }

    companion object {
        // indicates no more items to load
        private const val PAGE_END = -1
    }
}

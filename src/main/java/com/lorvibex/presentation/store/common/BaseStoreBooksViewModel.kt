/*
 * Drives a paged list of store books: an initial load, load-more/retry events and pull-to-refresh
 * events are merged into one stream of ApiExecutionState values from the subclass's
 * fetchStoreBookList, and that shared stream is split by state type to update the observable
 * flags, the book groups and the load-more footer. nextPage is the shared cursor: successes write
 * it, load-more and retry read it, and refresh resets it. observeFetchStoreBookList starts the
 * whole pipeline, and onCleared disposes its subscriptions.
 */
package com.lorvibex.presentation.store.common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.store.StoreBookNotFoundException
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreStatus
import com.lorvibex.presentation.common.utils.ConnectionState
import com.xwray.groupie.Group
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

abstract class BaseStoreBooksViewModel(
    private val schedulerProvider: SchedulerProvider,
    appPrefsRepository: AppPrefsRepository,
    private val pointSyncService: PointSyncService
) : ViewModel(), ConnectionState {

    val bookTitle = ObservableField<String>()
    override val showError = ObservableBoolean(false)
    override val showLoading = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)
    val itemIsEmpty = ObservableBoolean(false)

    private val compositeDisposable = CompositeDisposable()
    /**
     * Null means the next fetch is the first page; onLoadMore also treats -1 as having no further
     * page.
     */
    private var nextPage: Int? = null

    private val retryEvent = PublishProcessor.create<Unit>()
    private val refreshEvent = PublishProcessor.create<Unit>()

    private val _bookItems = MutableLiveData<List<Group>>()
    val bookItems: LiveData<List<Group>>
        get() = _bookItems

    /**
     * Set synchronously so observers see Idle at once; later updates go through postValue.
     */
    private val _loadMoreStatus = MutableLiveData<LoadMoreStatus>().apply {
        setValue(LoadMoreStatus.Idle)
    }
    val loadMoreStatus: LiveData<LoadMoreStatus>
        get() = _loadMoreStatus

    /**
     * Collected eagerly in viewModelScope, with the current preference values as the start value
     * so the footer has counts before either flow emits.
     */
    val footerState = combine(
        appPrefsRepository.totalCoinCountSubject.asFlow(),
        appPrefsRepository.pointCountAsFlow
    ) { coin, point ->
        StoreFooterState(coin, point)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = StoreFooterState(
            coinCount = appPrefsRepository.totalCoinCount,
            pointCount = appPrefsRepository.pointCount
        )
    )

    abstract fun fetchStoreBookList(
        shouldClearMemory: Boolean,
        page: Int?,
        fromCache: Boolean
    ): Flowable<ApiExecutionState>

    fun observeFetchStoreBookList() {
        // Initial load, then load-more/retry (false) and pull-to-refresh (true), shared by all subscribers below
        val state = Flowable.merge(
            Flowable.just(false),
            retryEvent.map {
                false
            },
            refreshEvent.map {
                true
            }
        ).switchMap { isRefresh ->
            val page = if (isRefresh) null else nextPage
            // A refresh asks for a null page and clears memory; any null page reads from cache.
            // After a success with nextPage 3, a retry fetches page 3 with fromCache false.
            fetchStoreBookList(isRefresh, page, page == null)
                .onErrorReturn(::Failure)
                .startWithItem(Loading(isRefresh))
        }.onErrorReturn(::Failure)
            .observeOn(schedulerProvider.ui)
            .publish()
            .refCount()

        state.ofType(Loading::class.java)
            .subscribeBy(onError = Timber::e, onNext = { (isRefresh) ->
                prepareToFetchStoreBookList(isRefresh, if (isRefresh) null else nextPage)
            })
            .addTo(compositeDisposable)

        // Any result, success or failure, ends both spinners.
        state.filter { apiExecutionState ->
            apiExecutionState !is Loading
        }
            .subscribeBy(onError = Timber::e, onNext = {
                refreshing.set(false)
                showLoading.set(false)
            })
            .addTo(compositeDisposable)

        state.ofType(Success::class.java)
            .subscribeBy(onError = Timber::e, onNext = { success ->
                successFetching(success)
            })
            .addTo(compositeDisposable)

        state.ofType(Failure::class.java)
            .subscribeBy(onError = Timber::e, onNext = { failure ->
                failureFetching(failure.throwable)
            })
            .addTo(compositeDisposable)
    }

    public override fun onCleared() {
        compositeDisposable.clear()
    }

    fun onLoadMore() {
        // Only a real next page may trigger loading; null or -1 does nothing.
        if (nextPage != null && nextPage != -1) {
            retryEvent.onNext(Unit)
        }
    }

    fun onResume() {
        pointSyncService.startSync()
    }

    override fun onRetryButtonClicked() {
        retry()
    }

    fun refresh() {
        // Reset before emitting so the handlers treat the refresh as a first-page load.
        nextPage = null
        refreshEvent.onNext(Unit)
    }

    fun retry() {
        retryEvent.onNext(Unit)
    }

    private fun failureFetching(throwable: Throwable) {
        // A first-page failure keeps the footer Idle and shows the full error view; a later-page
        // failure shows the footer error instead.
        updateLoadMoreStatus(if (nextPage == null) LoadMoreStatus.Idle else LoadMoreStatus.Error)

        when (throwable) {
            is StoreBookNotFoundException -> {
                // A not-found result is shown as an empty list rather than an error.
                itemIsEmpty.set(true)
            }
            else -> {
                if (nextPage == null) {
                    // initial request on failure
                    showError.set(true)
                }
            }
        }
    }

    private fun prepareToFetchStoreBookList(isRefresh: Boolean, page: Int?) {
        val isFirstPage = page == null
        if (isRefresh) {
            refreshing.set(true)
        } else if (isFirstPage) {
            showLoading.set(true)
        }
        showError.set(false)
        // The footer spinner appears only for later pages; first-page loads use showLoading or
        // refreshing.
        updateLoadMoreStatus(if (isFirstPage) LoadMoreStatus.Idle else LoadMoreStatus.Loading)
    }

    private fun successFetching(success: Success) {
        nextPage = success.nextPage
        // nextPage 2 gives Loadable; null, 0 or -1 give Idle.
        updateLoadMoreStatus(if ((success.nextPage ?: 0) > 0) LoadMoreStatus.Loadable else LoadMoreStatus.Idle)

        this.showError.set(false)
        this.itemIsEmpty.set(success.bookItems.isEmpty())

        // postValue delivers the groups on the main thread even though the state already arrives
        // on the ui scheduler.
        this._bookItems.postValue(success.bookItems)
        bookTitle.set(success.title)
    }

    private fun updateLoadMoreStatus(loadMoreStatus: LoadMoreStatus) {
        _loadMoreStatus.postValue(loadMoreStatus)
    }

    data class PageData<T>(
        val title: String,
        val nextPage: Int?,
        val books: List<T>
    )

}

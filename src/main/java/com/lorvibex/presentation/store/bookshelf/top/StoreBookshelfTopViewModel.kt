/*
 * Holds the state of the store bookshelf top screen and its one-shot events. In init, one
 * coroutine joins the sort order, the search keyword and the title count, switches to the latest
 * paged title query and writes each result into state. A second coroutine answers rental-limit
 * check requests once state has stopped loading. dispatchAction only writes into these inputs or
 * starts a deletion. Events travel through a channel read as a flow, and a scroll-to-top flag is
 * raised when the order or keyword changes and cleared by onScrolledToTop.
 */
package com.lorvibex.presentation.store.bookshelf.top

import javax.inject.Inject
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.DeleteStoreBookService
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.paging.InitialPagedList
import timber.log.Timber

class StoreBookshelfTopViewModel @Inject constructor(
    private val storeBookshelfService: StoreBookshelfService,
    private val deleteStoreBookService: DeleteStoreBookService,
    private val crashlyticsService: CrashlyticsService,
    private val appPrefsRepository: AppPrefsRepository,
) : ViewModel(),
    ViewModelContract<StoreBookshelfTopViewModel.State, StoreBookshelfTopViewModel.Event, StoreBookshelfTopViewModel.Action> {
    private val orderStateFlow = MutableStateFlow(State.Order.READ)
    private val keywordFlow = MutableStateFlow("")
    /**
     * With capacity 1 and DROP_LATEST, requests made while one is still pending merge into a
     * single check, and trySend in dispatchAction fails without any error.
     */
    private val checkRentalLimitDateChannel = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    data class State(
        val adapterIsRefreshing: Boolean = false,
        val isLoading: Boolean = false,
        val order: Order = Order.READ,
        val uiModels: List<StoreBookshelfTopUiModel> = emptyList(),
        val maxBookTitlesCount: Int = 0,
        val isSearchingByKeyword: Boolean = false,
        val scrollToTop: Boolean = false,
    ) {
        enum class Order(@StringRes val textResId: Int) {
            READ(R.string.bookshelf_menu_sort_order_read),
            TITLE(R.string.bookshelf_menu_sort_order_title);
        }

        // Tells a search with no results apart from an empty bookshelf: an empty list with a
        // keyword shows this text, while an empty list without one makes isEmpty true.
        val visibleKeywordResultEmptyText: Boolean
            get() = uiModels.isEmpty() && isSearchingByKeyword

        fun isEmpty() = uiModels.isEmpty() && !isSearchingByKeyword
    }

    /**
     * Starts in the loading state. The listing pipeline builds each State without isLoading, so it
     * defaults to false and the first list turns loading off, which releases the rental check.
     */
    private val _state = MutableStateFlow(State(isLoading = true))
    override val state = _state.asStateFlow()

    sealed class Event {
        data class OpenSortOrderMenu(val currentOrder: State.Order) : Event()
        data class ShowProgressDialog(val show: Boolean) : Event()
        object ShowRentalExpirationDialog : Event()
        object CompleteToDeleteFromBookshelf : Event()
    }

    /**
     * With unlimited capacity, trySend only fails once the channel is closed. receiveAsFlow hands
     * each event to a single collector.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)
    override val event = eventChannel.receiveAsFlow()

    sealed class Action {
        object OpenSortOrderMenu : Action()
        data class SortOrder(val order: State.Order) : Action()
        data class SearchByKeyword(val keyword: String) : Action()
        object CheckRentalLimitDate : Action()
        data class DeleteFromBookshelf(val bookTitleIds: List<String>) : Action()
    }

    init {
        // レンタル期限ダイアログ表示判定
        viewModelScope.launch {
            // combine emits only after a request and a non-loading state have both arrived. After
            // that, each later non-loading state emits again with the last request.
            checkRentalLimitDateChannel.receiveAsFlow()
                .combine(
                    // Stateに書き込まれるまで滞留させる
                    state.filter { it.isLoading.not() }
                ) { _, _ -> }
                .collect {
                    // A failing check is logged and counts as no expired volume, so no dialog is
                    // shown.
                    val containsExpiredVolume = runCatching {
                        storeBookshelfService.checkExpiredAllBookVolumes()
                    }
                        .onFailure { Timber.e(it) }
                        .getOrDefault(false)
                    if (containsExpiredVolume) {
                        eventChannel.send(Event.ShowRentalExpirationDialog)
                    }
                }
        }
        // 一覧表示
        viewModelScope.launch {
            // The baseline starts at the initial inputs, so the first emission (READ, "") matches
            // it and asks for no scroll.
            var lastOrder = orderStateFlow.value
            var lastKeyword = keywordFlow.value
            // A change in order, keyword or title count restarts the query. flatMapLatest cancels
            // collection of the previous query.
            combine(
                orderStateFlow,
                (keywordFlow as Flow<String>).distinctUntilChanged(),
                storeBookshelfService.countStoreBookshelfTitles(),
            ) { order, keyword, maxBooks -> Triple(order, keyword, maxBooks) }
                .flatMapLatest { (order, keyword, maxBooks) ->
                    var pendingScroll = order != lastOrder || keyword != lastKeyword
                    // Updated before the query runs. If the order moves from READ to TITLE,
                    // pendingScroll becomes true, but a later change in count alone compares TITLE
                    // with TITLE and stays false.
                    lastOrder = order
                    lastKeyword = keyword
                    // The boolean argument is true only for the READ order.
                    storeBookshelfService.findStoreBookshelfTitles(
                        keyword,
                        order == State.Order.READ,
                        ::StoreBookshelfTopUiModel,
                    )
                        .map { list ->
                            State(
                                adapterIsRefreshing = list is InitialPagedList<*, *>,
                                order = order,
                                uiModels = list,
                                maxBookTitlesCount = maxBooks,
                                isSearchingByKeyword = keyword.isNotBlank(),
                                // Kept through the placeholder list, so the loaded list carries it too.
                                scrollToTop = pendingScroll.also { if (list !is InitialPagedList<*, *>) pendingScroll = false },
                            )
                        }
                }
                .collect { _state.value = it }
        }
    }

    /**
     * Hides the progress dialog and sends the completion event whether the deletion succeeded or
     * failed. Failures are logged and reported through crashlyticsService.
     */
    private fun deleteFromBookshelf(bookTitleIds: List<String>) {
        viewModelScope.launch {
            eventChannel.send(Event.ShowProgressDialog(show = true))
            runCatching { deleteStoreBookService.deleteStoreBooksFromBookshelf(bookTitleIds) }
                .fold(
                    onSuccess = {},
                    onFailure = {
                        Timber.e(it)
                        crashlyticsService.logException(it)
                    },
                )
            eventChannel.send(Event.ShowProgressDialog(show = false))
            eventChannel.send(Event.CompleteToDeleteFromBookshelf)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Each close is wrapped in runCatching, so an exception from one close does not stop the
        // other.
        runCatching { checkRentalLimitDateChannel.close() }
        runCatching { eventChannel.close() }
    }

    /**
     * State-changing actions only write into the input flows, and the init pipelines react to
     * them. The sort menu reads the order from the last emitted state, not from orderStateFlow.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.SortOrder ->
                orderStateFlow.value = action.order
            is Action.SearchByKeyword ->
                keywordFlow.value = action.keyword
            is Action.CheckRentalLimitDate ->
                checkRentalLimitDateChannel.trySend(Unit)
            is Action.OpenSortOrderMenu ->
                eventChannel.trySend(Event.OpenSortOrderMenu(currentOrder = state.value.order))
            is Action.DeleteFromBookshelf ->
                deleteFromBookshelf(action.bookTitleIds)
        }
    }

    /**
     * Called after the UI has scrolled. The next pipeline emission replaces the whole state
     * anyway.
     */
    fun onScrolledToTop() {
        _state.update { it.copy(scrollToTop = false) }
    }

    fun setStoreRenewalVersionUpStoreBookshelfFirstTime(isFirstTime: Boolean) {
        appPrefsRepository
            .storeRenewalVersionUpStoreBookshelfFirstTime = isFirstTime
    }

    /**
     * Returns true only when the first-time flag is set and the first emitted count of purchased
     * titles is above zero. It suspends until that count flow emits.
     */
    suspend fun showStoreRenewalConfirmDialog(): Boolean {
        val isFirstTimeToBookshelfAfterRenewal =
            appPrefsRepository.storeRenewalVersionUpStoreBookshelfFirstTime
        if (isFirstTimeToBookshelfAfterRenewal.not()) return false
        return storeBookshelfService.countPurchasedStoreBookTitles().first() > 0
    }
}

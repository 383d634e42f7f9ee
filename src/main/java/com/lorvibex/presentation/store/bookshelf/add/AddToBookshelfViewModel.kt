/*
 * Builds the screen state for adding purchased store books to a bookshelf by combining a keyword
 * search, two service flows and a sync flag into one StateFlow. Intents arrive through
 * dispatchAction: a keyword restarts the search, add actions launch one tracked job, and a sync
 * request is pushed into a shared flow that runs the service refresh. State is collected eagerly
 * in viewModelScope and stays at the loading value until every source has emitted once.
 */
package com.lorvibex.presentation.store.bookshelf.add

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import androidx.paging.InitialPagedList
import timber.log.Timber

class AddToBookshelfViewModel @Inject constructor(
    private val storeBookshelfService: StoreBookshelfService
) : ViewModel(),
    ViewModelContract<AddToBookshelfViewModel.State, Unit, AddToBookshelfViewModel.Action> {
    /**
     * Holds the latest add launch; while it is active, further add actions are dropped, so at most
     * one add runs at a time.
     */
    private var addToBookshelfJob: Job? = null
    private val isAddingToBookshelf get() = addToBookshelfJob?.isActive == true

    private val keywordFlow = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous search when the keyword changes; the keyword is paired
     * with each result so state can tell whether a search produced it.
     */
    private val searchBookTitlesByKeyword = keywordFlow.flatMapLatest { keyword ->
        storeBookshelfService.findPurchasedStoreBookTitles(keyword, ::PurchasedStoreComicUiModel)
            .map { Pair(it, keyword) }
    }

    /**
     * Has no replay, so a request emitted with no collector is lost; the eager state collection
     * keeps one subscribed.
     */
    private val syncPurchasedStoreBooksFlow = MutableSharedFlow<Unit>()

    // Starts with false so the combined state does not wait for the first sync request.
    private val isSyncingPurchasedStoreBooks = merge(
        flowOf(false),
        syncPurchasedStoreBooksFlow
            .dropIfBusy()
            .transformLatest {
                emit(true)
                // A failed refresh is only logged, so the flag still drops back to false and the
                // flow keeps running.
                runCatching { storeBookshelfService.updatePurchasedStoreBooks().await() }
                    .onFailure { Timber.e(it) }
                emit(false)
            }
    )

    /**
     * combine emits only after all four sources have emitted; adapterIsRefreshing is true while
     * the paged list is still an InitialPagedList.
     */
    override val state = combine(
        searchBookTitlesByKeyword,
        storeBookshelfService.hasNonAddedToBookshelfVolumes(),
        storeBookshelfService.countPurchasedStoreBookTitles(),
        isSyncingPurchasedStoreBooks
    ) { (uiModels, keyword), hasNonAddedToBookshelfVolumes, totalPurchasedComicsCount,
        isSyncingPurchasedStoreBooks ->
        State(
            adapterIsRefreshing = uiModels is InitialPagedList<*, *>,
            isLoading = false,
            isSyncingPurchasedStoreBooks = isSyncingPurchasedStoreBooks,
            totalPurchasedComicsCount = totalPurchasedComicsCount,
            hasNonAddedToBookshelfVolumes = hasNonAddedToBookshelfVolumes,
            uiModels = uiModels,
            isSearchingByKeyword = keyword.isNotBlank()
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, State(isLoading = true))

    /**
     * This screen sends no one-off events.
     */
    override val event: Flow<Unit> = emptyFlow()

    sealed interface Action {
        data class SearchByKeyword(val keyword: String) : Action
        data class AddStoreBookTitleToBookshelf(val bookTitleId: Int) : Action
        object AddAllPurchasedStoreBookTitlesToBookshelf : Action
        object SyncPurchasedStoreBooks : Action
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.SearchByKeyword -> {
                keywordFlow.value = action.keyword
            }
            is Action.AddStoreBookTitleToBookshelf -> {
                // A tap that arrives while an add is still running is ignored, not queued.
                if (!isAddingToBookshelf) {
                    addToBookshelfJob = viewModelScope.launch {
                        storeBookshelfService.addStoreBookTitlesToBookshelf(listOf(action.bookTitleId))
                    }
                }
            }
            Action.AddAllPurchasedStoreBookTitlesToBookshelf -> {
                if (!isAddingToBookshelf) {
                    addToBookshelfJob = viewModelScope.launch {
                        storeBookshelfService.addAllPurchasedStoreBookTitlesToBookshelf()
                    }
                }
            }
            Action.SyncPurchasedStoreBooks -> {
                // emit suspends, so it needs a coroutine.
                viewModelScope.launch {
                    syncPurchasedStoreBooksFlow.emit(Unit)
                }
            }
        }
    }

    data class State(
        val adapterIsRefreshing: Boolean = false,
        val isLoading: Boolean = false,
        val isSyncingPurchasedStoreBooks: Boolean = false,
        val totalPurchasedComicsCount: Int = 0,
        val hasNonAddedToBookshelfVolumes: Boolean = false,
        val uiModels: List<PurchasedStoreComicUiModel> = emptyList(),
        val isSearchingByKeyword: Boolean = false
    ) {
        /**
         * Keyword "x" with no matches gives true; an empty list with a blank keyword gives false.
         */
        val visibleKeywordResultEmptyText get() = uiModels.isEmpty() && isSearchingByKeyword
        /**
         * isEmpty uses the total purchased count, not the filtered list, so a search with no
         * matches does not hide this button.
         */
        val isAddAllButtonVisible get() = !isEmpty && hasNonAddedToBookshelfVolumes
        val isEmpty get() = totalPurchasedComicsCount == 0
    }
}

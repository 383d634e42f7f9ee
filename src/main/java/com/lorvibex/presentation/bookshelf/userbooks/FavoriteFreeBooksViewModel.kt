/*
 * Keeps the favorite free comics screen state in one StateFlow and sends one-off UI events through
 * an unbounded channel. The two sync services decide the mode: while either syncs the state shows
 * loading, on error it shows error flags, and otherwise it follows the service's favorites query.
 * That query is rebuilt whenever the stored sort type or the readable-only filter changes. UI
 * actions set the filter, start syncs, change the sort type or delete favorites, and the resulting
 * state comes back through these flows rather than being written directly.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import javax.inject.Inject
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.service.FreemiumComicsMasterService
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.FreemiumUpdatedComicsService
import com.lorvibex.domain.value.FavoriteComicsSortType
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import androidx.paging.InitialPagedList

@OptIn(ExperimentalCoroutinesApi::class)
class FavoriteFreeBooksViewModel @Inject constructor(
    private val service: FreemiumFavoriteComicService,
    private val updatesComicsService: FreemiumUpdatedComicsService,
    private val comicsMasterService: FreemiumComicsMasterService
) : ViewModel(), ViewModelContract<FavoriteFreeBooksViewModel.State, FavoriteFreeBooksViewModel.Event, FavoriteFreeBooksViewModel.Action> {

    /**
     * Every emission replaces the whole State, so fields the emitting branch does not set fall
     * back to these defaults; a loading or error state, for example, carries an empty uiModels
     * list.
     */
    data class State(
        val adapterIsRefreshing: Boolean = false,
        val totalComicsCount: Int = 0,
        val readableComicsCount: Int = 0,
        val showOnlyReadableComics: Boolean = false,
        val order: Order = Order.FAVORITE,
        val visibleLoadingView: Boolean = false,
        val uiModels: List<FavoriteComicUiModel> = emptyList(),
        val isSyncMasterComicsError: Boolean = false,
        val isSyncUpdatedComicsError: Boolean = false,
        val scrollToTop: Boolean = false
    ) {

        enum class Order(val textResId: Int) {
            FAVORITE(R.string.bookshelf_favorite_comics),
            UPDATE(R.string.bookshelf_sort_updated_comics)
        }

        /**
         * Example: totalComicsCount 5, showOnlyReadableComics true and empty uiModels gives the
         * readable-empty message, while totalComicsCount 0 wins whatever the filter.
         */
        val emptyMessageResId: Int
            @StringRes
            get() {
                // 1冊もない場合
                if (totalComicsCount == 0) {
                    return R.string.bookshelf_favorite_comics_empty
                }

                // 全部読み終わっている場合
                if (totalComicsCount > 0 && showOnlyReadableComics && uiModels.isEmpty()) {
                    return R.string.bookshelf_favorite_readable_comics_empty
                }

                // 0 means no empty message applies, so callers must treat it as none.
                return 0
            }

        val visibleErrorView: Boolean
            get() = isSyncMasterComicsError || isSyncUpdatedComicsError
    }

    /**
     * Shows loading until the first combined sync state arrives in init.
     */
    private val _state = MutableStateFlow(State(visibleLoadingView = true))
    override val state = _state.asStateFlow()

    /**
     * UNLIMITED capacity means trySend buffers events instead of suspending while nothing collects
     * yet.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)
    override val event = eventChannel.receiveAsFlow()

    /**
     * As a StateFlow, setting the same Boolean again emits nothing, so a repeated filter action
     * does not restart the query.
     */
    private val filterReadableComicsStateFlow = MutableStateFlow(false)

    /**
     * The order in State comes from the service's stored sort type, not from the action, and
     * flatMapLatest cancels the previous paged query on each order or filter change.
     * adapterIsRefreshing is true while the list is still an InitialPagedList, and scrollToTop is
     * set on every result.
     */
    private val findFavoriteComicsFlow = service.favoriteComicsSortType.map {
        when (it) {
            FavoriteComicsSortType.UPDATE -> State.Order.UPDATE
            FavoriteComicsSortType.FAVORITE -> State.Order.FAVORITE
        }
    }.combine(
        filterReadableComicsStateFlow
    ) { order, readable ->
        order to readable
    }.flatMapLatest { (order, readable) ->
        // The service takes (filterOnlyReadableComics, orderByUpdateDate) in this order.
        service.findFreemiumFavoriteComics(
            readable,
            order == State.Order.UPDATE
        ) { FavoriteComicUiModel(it) }.map { (totalComicsCount, readableComicsCount, uiFavoriteComics) ->
            State(
                adapterIsRefreshing = uiFavoriteComics is InitialPagedList<*, *>,
                totalComicsCount = totalComicsCount,
                readableComicsCount = readableComicsCount,
                showOnlyReadableComics = readable,
                order = order,
                uiModels = uiFavoriteComics,
                scrollToTop = true
            )
        }
    }

    /**
     * With no replay or buffer, emit suspends until the collector in init takes the keys.
     */
    private val deleteFavoriteComicsAction = MutableSharedFlow<List<String>>()

    init {
        deleteFavoriteComicsAction
            .dropIfBusy()
            .onEach { selectedComicKeys ->
                service.deleteFreemiumFavoriteComics(selectedComicKeys)
                eventChannel.send(Event.CompleteToDeleteFavoriteComics)
            }
            .launchIn(viewModelScope)

        // Loading beats error, and the favorites query is collected only when neither service is
        // syncing or failed. Example: updates syncing while master failed shows loading; once
        // updates finish, the master error is shown.
        viewModelScope.launch {
            combine(
                updatesComicsService.syncState,
                comicsMasterService.syncState
            ) { updatedComicsState, syncMasterComicsState ->
                updatedComicsState to syncMasterComicsState
            }.flatMapLatest { (updatedComicsState, masterComicsState) ->
                when {
                    updatedComicsState.isSyncing || masterComicsState.isSyncing -> {
                        flowOf(
                            State(visibleLoadingView = true)
                        )
                    }
                    // Both flags are kept so Retry knows which sync to restart.
                    updatedComicsState.isError || masterComicsState.isError -> {
                        flowOf(
                            State(
                                isSyncUpdatedComicsError = updatedComicsState.isError,
                                isSyncMasterComicsError = masterComicsState.isError
                            )
                        )
                    }
                    else -> {
                        findFavoriteComicsFlow
                    }
                }
            }.collectLatest {
                // Each new emission replaces the whole State, including a scrollToTop that
                // onScrolledToTop had cleared.
                _state.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        runCatching {
            eventChannel.close()
        }
    }

    fun onScrolledToTop() {
        // Clears only the scroll flag and keeps the rest of the current state.
        _state.update { it.copy(scrollToTop = false) }
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.FilterComics -> {
                filterReadableComicsStateFlow.value = action.shouldShowOnlyReadableComics
            }
            Action.SyncMasterComics -> {
                comicsMasterService.startSync()
            }
            Action.SyncUpdatedComics -> {
                updatesComicsService.startSync()
            }
            // Restarts each failed sync through this dispatcher; with both flags set, both syncs
            // start.
            Action.Retry -> {
                val state = state.value
                if (state.isSyncMasterComicsError) {
                    dispatchAction(Action.SyncMasterComics)
                }
                if (state.isSyncUpdatedComicsError) {
                    dispatchAction(Action.SyncUpdatedComics)
                }
            }
            Action.OpenSortOrderMenu -> {
                eventChannel.trySend(Event.OpenSortOrderMenu(currentOrder = state.value.order))
            }
            is Action.SortOrder -> {
                // The state's order changes only when favoriteComicsSortType emits the new type.
                val order = when (action.order) {
                    State.Order.UPDATE -> FavoriteComicsSortType.UPDATE
                    State.Order.FAVORITE -> FavoriteComicsSortType.FAVORITE
                }
                service.changeSortType(order)
            }
            is Action.DeleteFavoriteComics -> {
                // Launched because emit can suspend until the delete collector takes the keys.
                viewModelScope.launch {
                    deleteFavoriteComicsAction.emit(action.selectedComicKeys)
                }
            }
        }
    }

    /**
     * One-off signals delivered through eventChannel, unlike State, which always holds the latest
     * value.
     */
    sealed class Event {
        object CompleteToDeleteFavoriteComics : Event()
        data class OpenSortOrderMenu(
            val currentOrder: State.Order
        ) : Event()
    }

    sealed class Action {
        object SyncMasterComics : Action()
        object SyncUpdatedComics : Action()
        data class DeleteFavoriteComics(val selectedComicKeys: List<String>) : Action()
        data class FilterComics(
            val shouldShowOnlyReadableComics: Boolean
        ) : Action()
        object Retry : Action()
        object OpenSortOrderMenu : Action()
        data class SortOrder(
            val order: State.Order
        ) : Action()
    }
}

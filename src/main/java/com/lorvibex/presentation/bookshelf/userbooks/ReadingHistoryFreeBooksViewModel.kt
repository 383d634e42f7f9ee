/*
 * Drives the reading history list of free comics by turning the sort order, the readable-only
 * filter, edit mode and the sync states of three services into a paged list flow and a single
 * State for the view. The view sends actions through dispatchAction, which either writes to
 * private flows or starts service syncs, and one-off outcomes go back through an unlimited event
 * channel. State is built in two steps: findReadComicsFlow derives counts, order and appeal comics
 * from the current state, and a collector in init adds the three sync error flags before
 * publishing. Deletion and resume throttling run as long-lived collectors started in init.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import javax.inject.Inject
import com.lorvibex.R
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.utils.analytics.Event as AnalyticsEvent
import java.util.Date
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.service.FreemiumComicsMasterService
import com.lorvibex.domain.service.FreemiumReadComicsService
import com.lorvibex.domain.service.FreemiumUpdatedComicsService
import com.lorvibex.domain.value.ReadComicsSortType
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Implements the state, event and action contract. Every pipeline is built in init and tied to
 * viewModelScope, so they all stop when the ViewModel is cleared.
 */
@Suppress("TooManyFunctions")
class ReadingHistoryFreeBooksViewModel @Inject constructor(
    internal val freemiumReadComicsService: FreemiumReadComicsService,
    private val freemiumUpdatedComicsService: FreemiumUpdatedComicsService,
    private val freemiumComicsMasterService: FreemiumComicsMasterService,
    internal val gtmEventTracker: GtmEventTracker,
) :
    ViewModel(),
    ViewModelContract<ReadingHistoryFreeBooksViewModel.State, ReadingHistoryFreeBooksViewModel.Event, ReadingHistoryFreeBooksViewModel.Action> {

    /**
     * Everything the screen renders. Fields set by findReadComicsFlow carry forward through copy,
     * and the error flags are overlaid afterwards.
     */
    data class State(
        val totalComicsCount: Int = 0,
        val readableComicsCount: Int = 0,
        val showOnlyReadableComics: Boolean = false,
        val order: Order = Order.READ,
        val isLoading: Boolean = false,
        val isSyncMasterComicsError: Boolean = false,
        val isSyncReadComicsError: Boolean = false,
        val isUpdatedComicsError: Boolean = false,
        val scrollToTop: Boolean = false,
        val appealComics: List<FreemiumAppealComicInfo> = emptyList(),
    ) {
        /**
         * Each order carries the string resource used for its label in the sort menu.
         */
        enum class Order(@StringRes val textResId: Int) {
            READ(
                com.lorvibex.presentation.R.string.reading_history_read_history_favorite_bottom_sheet_item_sort_read,
            ),
            UPDATE(
                com.lorvibex.presentation.R.string.reading_history_read_history_favorite_bottom_sheet_item_sort_updated,
            )
        }

        /**
         * True if any one of the three syncs is in error, so a single failure is enough to show
         * the error view.
         */
        val visibleErrorView: Boolean
            get() = isSyncMasterComicsError || isSyncReadComicsError || isUpdatedComicsError
        /**
         * Returns 0 when no empty message applies. For example, total 5 with the filter on and
         * readable 0 gives the unread message, while total 5 with the filter off gives 0.
         */
        val emptyMessageResId: Int
            get() {
                return when {
                    totalComicsCount == 0 ->
                        com.lorvibex.presentation.R.string.reading_history_read_history_favorite_list_empty_message

                    totalComicsCount > 0 && showOnlyReadableComics && readableComicsCount == 0 ->
                        com.lorvibex.presentation.R.string.reading_history_read_history_favorite_list_exists_unread_message

                    else -> 0
                }
            }
    }

    sealed class Action {
        data class FilterComics(val shouldShowOnlyReadableComics: Boolean) : Action() // フィルター(未読のみ表示)をON/OFF
        object OpenSortOrderMenu : Action()
        data class DeleteReadComics(val selectedComicKeys: List<String>) : Action()
        data class SortOrder(val order: State.Order) : Action() // 並び替えボタンタップ
        object SyncFreemiumReadComics : Action()
        object SyncFreemiumUpdatedComics : Action()
        object SyncFreemiumMasterComics : Action()
        data class Resume(val elapsedTime: Long) : Action()
        object Retry : Action()
    }

    sealed class Event {
        object ShowDeleteReadComicsErrorDialog : Event()
        object CompleteToDeleteReadComics : Event()
        object ResetUser : Event()
        data class OpenSortOrderMenu(val currentOrder: State.Order) : Event()
        data class ShowProgressDialog(val show: Boolean) : Event()
        object UpdateRecoveryViewStatus : Event()
    }

    /**
     * Set once per ViewModel instance and never reset in this class, so the show analytics fire at
     * most once for the screen's lifetime.
     */
    internal var hasSentAppealComicShowEvent = false

    /**
     * Both list pipelines switch on this flow. Toggling editing rebuilds the pager and recomputes
     * the state, which drops appeal comics while editing.
     */
    internal val editingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Assigned in init and cached in viewModelScope, so collectors share one paging stream that
     * survives re-collection.
     */
    val readComicsPagingDataFlow: Flow<PagingData<ReadComicUiModel>>

    /**
     * Backs Action.FilterComics. Changing it restarts both the pager and the state pipeline.
     */
    private val filterReadableComicsStateFlow = MutableStateFlow(false)

    /**
     * With replay = 1, the latest elapsed time stays available to the scan collector.
     */
    private val resumeFlow = MutableSharedFlow<Long>(replay = 1)

    /**
     * Never collected on its own. It is only read inside the sync-state combine in init, which
     * restarts it whenever a sync state changes.
     */
    private val findReadComicsFlow: Flow<State>

    /**
     * Starts in loading. isLoading becomes false only when findReadComicsFlow emits its first
     * state.
     */
    internal val _state = MutableStateFlow(State(isLoading = true))
    override val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With unlimited capacity, trySend never fails for lack of space. It fails only after
     * onCleared closes the channel.
     */
    internal val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)
    override val event: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * The view calls this after scrolling, so that a scrollToTop raised by a sort change is not
     * acted on again.
     */
    fun onScrolledToTop() {
        _state.update { it.copy(scrollToTop = false) }
    }

    fun setEditing(isEditing: Boolean) {
        editingStateFlow.value = isEditing
    }

    override fun onCleared() {
        super.onCleared()
        // After closing, any later trySend returns a failed result instead of delivering.
        kotlin.runCatching { eventChannel.close() }
    }

    /**
     * Declared above init because Kotlin runs initializers in textual order. The init block
     * collects this flow, and a declaration further down would not yet be set there.
     */
    private val deleteReadComicsAction = MutableSharedFlow<List<String>>()

    init {
        // The when is exhaustive over the service's sort types, so a new type would fail to
        // compile here until it is mapped.
        val sortTypeFlow = freemiumReadComicsService.getReadComicsSortType().map { sortType ->
            when (sortType) {
                ReadComicsSortType.READ -> State.Order.READ
                ReadComicsSortType.UPDATE -> State.Order.UPDATE
            }
        }

        // Rebuilds the pager whenever the sort order, the filter, the editing mode or either sync
        // state changes. While either sync is running nothing is emitted, so a pager is only built
        // once both syncs have settled. The pager is given the counts and appeal comics read just
        // before it is built.
        readComicsPagingDataFlow = combine(
            sortTypeFlow,
            filterReadableComicsStateFlow,
            freemiumReadComicsService.syncState,
            freemiumComicsMasterService.syncState,
        ) { order, showOnlyReadableComics, readComicsSyncState, masterComicsSyncState ->
            Triple(order, showOnlyReadableComics, readComicsSyncState.isSyncing || masterComicsSyncState.isSyncing)
        }.filter { (_, _, isSyncing) ->
            !isSyncing
        }.flatMapLatest { (order, showOnlyReadableComics) ->
            editingStateFlow.flatMapLatest { isEditing ->
                val readComicsCounts = freemiumReadComicsService.countReadComics()
                // Unlike the state pipeline, this passes the full appeal list without the take(2)
                // cap and hands the editing flag to the paging source, along with the total count
                // read just before.
                ReadingHistoryFreeBooksPagingSource.createPagerFlow(
                    freemiumReadComicsService,
                    showOnlyReadableComics,
                    findAppealComics(showOnlyReadableComics),
                    order == State.Order.UPDATE,
                    isEditing,
                    readComicsCounts.totalComicsCount,
                )
            }
        }.cachedIn(viewModelScope)

        // Unlike the pager, this does not wait for syncs to finish. It reruns on every order,
        // filter or editing change and reads the counts again each time.
        findReadComicsFlow = sortTypeFlow
            .combine(filterReadableComicsStateFlow) { order, showOnlyReadableComics ->
                order to showOnlyReadableComics
            }
            .flatMapLatest { (order, showOnlyReadableComics) ->
                editingStateFlow.map { isEditing ->
                    val readComicsCounts = freemiumReadComicsService.countReadComics()
                    // The list shows up to two appeal comics, and none while editing.
                    val appealComics = if (isEditing) emptyList() else findAppealComics(showOnlyReadableComics).take(2)
                    // The appeal comic show event is sent only once per screen
                    if (appealComics.isNotEmpty() && !hasSentAppealComicShowEvent) {
                        // Set before sending, so a second emission while comics are shown does not
                        // repeat the events.
                        hasSentAppealComicShowEvent = true
                        // The position is 1-based, so the first appeal comic is reported as 1 and
                        // the second as 2.
                        appealComics.forEachIndexed { index, comic ->
                            gtmEventTracker.send(AnalyticsEvent.BookshelfUpdateTitlePr.Show(comic.key, index + 1, comic.title))
                        }
                    }
                    // Starts from the current state so that fields not set here carry over. The
                    // error flags are overwritten afterwards by the collector in init.
                    _state.value.copy(
                        totalComicsCount = readComicsCounts.totalComicsCount,
                        readableComicsCount = readComicsCounts.readableComicsCount,
                        showOnlyReadableComics = showOnlyReadableComics,
                        order = order,
                        isLoading = false,
                        appealComics = appealComics,
                        // A new sort order sends the list back to the top.
                        scrollToTop = _state.value.scrollToTop || order != _state.value.order,
                    )
                }
            }

        // Each batch of keys shows a progress dialog, then waits for the Rx deletion to finish
        // through await.
        deleteReadComicsAction.dropIfBusy()
            .onEach { comicKeys ->
                try {
                    // The dialog is shown before the call, and both paths below hide it again.
                    eventChannel.trySend(Event.ShowProgressDialog(true))
                    freemiumReadComicsService.deleteReadHistories(comicKeys).await()
                    eventChannel.trySend(Event.ShowProgressDialog(false))
                    // Sent only after the deletion has completed without throwing.
                    eventChannel.trySend(Event.CompleteToDeleteReadComics)
                } catch (error: Throwable) {
                    // The dialog is hidden first, so it never stays open behind an error.
                    eventChannel.trySend(Event.ShowProgressDialog(false))
                    when (error) {
                        is UnauthorizedUserException -> {
                            // An unauthorized user is routed to a reset instead of the generic
                            // error dialog.
                            eventChannel.trySend(Event.ResetUser)
                        }
                        else -> {
                            eventChannel.trySend(Event.ShowDeleteReadComicsErrorDialog)
                        }
                    }
                }
            }.launchIn(viewModelScope)

        // Restarts findReadComicsFlow whenever any of the three sync states changes, so counts are
        // read again after a sync ends. For example, if the read sync ends in error,
        // isSyncReadComicsError and visibleErrorView both become true.
        viewModelScope.launch {
            combine(
                freemiumComicsMasterService.syncState,
                freemiumReadComicsService.syncState,
                freemiumUpdatedComicsService.syncState,
            ) { masterComicsSyncState, readComicsSyncState, updatedComicsSyncState ->
                Triple(masterComicsSyncState, readComicsSyncState, updatedComicsSyncState)
            }.flatMapLatest { (masterComicsSyncState, readComicsSyncState, updatedComicsSyncState) ->
                findReadComicsFlow.map { state ->
                    state.copy(
                        isSyncMasterComicsError = masterComicsSyncState.isError,
                        isSyncReadComicsError = readComicsSyncState.isError,
                        isUpdatedComicsError = updatedComicsSyncState.isError,
                    )
                }
            }.collectLatest { state ->
                _state.value = state
            }
        }

        // Throttles resume notifications to one per UPDATE_RECOVERY_STATUS_INTERVAL_MILLIS.
        // Starting from (0, false), 30000 gives (0, false), 70000 gives (70000, true) and
        // notifies, and 100000 gives (70000, false). Because the baseline is 0, a first resume at
        // 60000 or more notifies at once.
        viewModelScope.launch {
            // Pair of the last notified elapsed time and whether the view should be notified now
            resumeFlow.scan(Pair(0L, false)) { (lastElapsedTime, _), elapsedTime ->
                if (elapsedTime - lastElapsedTime >= UPDATE_RECOVERY_STATUS_INTERVAL_MILLIS) {
                    Pair(elapsedTime, true)
                } else {
                    Pair(lastElapsedTime, false)
                }
            }.filter { (_, shouldUpdate) ->
                shouldUpdate
            }.collectLatest {
                eventChannel.trySend(Event.UpdateRecoveryViewStatus)
            }
        }
    }

    /**
     * Routes each action either to a flow write, a service call or an event. Only Retry calls back
     * into this method.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.FilterComics -> {
                // Restarts the pager and the state pipeline with the new filter.
                filterReadableComicsStateFlow.value = action.shouldShowOnlyReadableComics
            }
            is Action.OpenSortOrderMenu -> {
                // Reads the order from the published state, so the menu opens on the order
                // currently shown.
                eventChannel.trySend(Event.OpenSortOrderMenu(state.value.order))
            }
            is Action.SortOrder -> {
                // State.order is not set here. It changes only when the service's sort type flow
                // emits through sortTypeFlow.
                freemiumReadComicsService.changeSortType(
                    when (action.order) {
                        State.Order.READ -> ReadComicsSortType.READ
                        State.Order.UPDATE -> ReadComicsSortType.UPDATE
                    }
                )
            }
            is Action.SyncFreemiumReadComics -> {
                freemiumReadComicsService.startSync()
            }
            is Action.SyncFreemiumUpdatedComics -> {
                freemiumUpdatedComicsService.startSync()
            }
            is Action.SyncFreemiumMasterComics -> {
                freemiumComicsMasterService.startSync()
            }
            is Action.Retry -> {
                // Restarts only the syncs whose error flag is set, so with two errors two syncs
                // start and the healthy one is left alone.
                with(state.value) {
                    if (isSyncReadComicsError) {
                        dispatchAction(Action.SyncFreemiumReadComics)
                    }
                    if (isUpdatedComicsError) {
                        dispatchAction(Action.SyncFreemiumUpdatedComics)
                    }
                    if (isSyncMasterComicsError) {
                        dispatchAction(Action.SyncFreemiumMasterComics)
                    }
                }
            }
            is Action.DeleteReadComics -> {
                // emit suspends, so it runs in a coroutine instead of blocking dispatch.
                viewModelScope.launch {
                    deleteReadComicsAction.emit(action.selectedComicKeys)
                }
            }
            is Action.Resume -> {
                // emit suspends here too, so it is launched in viewModelScope like the delete
                // action.
                viewModelScope.launch {
                    resumeFlow.emit(action.elapsedTime)
                }
            }
        }
    }

    /**
     * The service takes today's date (yyyy-MM-dd) as the campaign id.
     */
    private suspend fun findAppealComics(showOnlyReadableComics: Boolean): List<FreemiumAppealComicInfo> =
        freemiumReadComicsService.findAppealComics(
            showOnlyReadableComics,
            Date().toString(DateFormatPattern.YYYYMMDD_DASH),
        )

    companion object {
        // 60 * 1000 = 60000 milliseconds, which is one minute between recovery view updates.
        const val UPDATE_RECOVERY_STATUS_INTERVAL_MILLIS = 60 * 1000L
    }
}

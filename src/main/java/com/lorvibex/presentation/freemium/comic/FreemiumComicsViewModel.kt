/*
 * Loads comic titles page by page for one revenue kind chosen at construction and exposes them to
 * the list screen as a single state flow. Every action becomes a Boolean request on a shared flow.
 * One collector started in init runs fetch for each request in turn, so page loads never overlap.
 * fetch appends each page to the list it already holds, drops repeated keys, renumbers positions
 * and stores the page to ask for next. State derives the first-load, retry and load-more
 * indicators from that page number and its loading and error flags.
 */
package com.lorvibex.presentation.freemium.comic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumComicsService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreStatus
import com.lorvibex.presentation.common.viewmodel.ViewModelContract

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class FreemiumComicsViewModel @AssistedInject constructor(
    @Assisted private val revenueType: FreemiumComicsRevenueType,
    private val freemiumComicsService: FreemiumComicsService,
    private val crashlyticsService: CrashlyticsService,
) : ViewModel(), ViewModelContract<FreemiumComicsViewModel.State, Unit, FreemiumComicsViewModel.Action> {

    /**
     * Lets the revenue kind be passed in at creation while both services come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(revenueType: FreemiumComicsRevenueType): FreemiumComicsViewModel
    }

    private val _state = MutableStateFlow(value = State())
    override val state: StateFlow<State> = _state.asStateFlow()
    /**
     * No one-shot events are ever sent.
     */
    override val event: Flow<Unit> = emptyFlow()

    /**
     * Only Refresh asks for a reset; every other action continues from the stored next page.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            Action.FetchFreemiumComics -> {
                actionRequestFetchFlow.tryEmit(value = false)
            }
            Action.LoadMore -> actionRequestFetchFlow.tryEmit(value = false)
            Action.Refresh -> actionRequestFetchFlow.tryEmit(value = true)
            Action.Retry -> actionRequestFetchFlow.tryEmit(value = false)
        }.let { Unit }
    }

    /**
     * With no replay, it holds at most one extra request while a fetch is running, and further
     * requests made then are dropped instead of queued.
     */
    private val actionRequestFetchFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    /**
     * This block must stay below the flow declaration, because property initializers and init
     * blocks run in source order and the flow would otherwise still be null here.
     */
    init {
        actionRequestFetchFlow.onEach { isRefresh ->
            fetch(isRefresh)
        }.launchIn(viewModelScope)
        dispatchAction(Action.FetchFreemiumComics)
    }

    // Loads the next page, or the first page again when refreshing; does nothing when no page is left
    private suspend fun fetch(isRefresh: Boolean) {
        try {
            if (isRefresh) {
                // A refresh starts from a fresh State, which clears the list and sets nextPage
                // back to 1.
                _state.value = State(isRefreshing = true)
            } else {
                // A null next page means the last page has already been loaded.
                if (_state.value.nextPage == null) {
                    return
                }
                _state.value = _state.value.copy(isLoading = true, fetchError = false)
            }
            val (data, nextPage) = when (revenueType) {
                FreemiumComicsRevenueType.MEDAL -> freemiumComicsService.fetchFreemiumComicTitles(
                    FreemiumComicsService.RevenueType.MEDAL,
                    _state.value.nextPage!!,
                )
                FreemiumComicsRevenueType.TICKET -> freemiumComicsService.fetchFreemiumComicTitles(
                    FreemiumComicsService.RevenueType.TICKET,
                    _state.value.nextPage!!,
                )
            }
            val freemiumComics = data.map { ComicForListItem(ComicForListUiModel(entity = it)) }

            // distinctBy keeps the first occurrence, so a title that is already shown stays in
            // place. Example: held keys a, b, c plus a page with c, d gives a, b, c, d, numbered 1
            // to 4.
            val currentFreemiumComics = _state.value.freemiumComics

            // 後ろのリストを消す
            val rescuedFreemiumComics = (currentFreemiumComics + freemiumComics).distinctBy { it.uiModel.key }

            // 表示順を振り直し
            val newFreemiumComics = rescuedFreemiumComics.mapIndexed { index, comicForListItem ->
                ComicForListItem(comicForListItem.uiModel.copy(
                    cellPosition = index + 1
                ))
            }

            // Building a new State rather than copying the old one resets isLoading, fetchError
            // and isRefreshing to false.
            val newState = State(
                freemiumComics = newFreemiumComics,
                nextPage = nextPage,
            )
            _state.value = newState
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
            // The list and next page are kept, so a later Retry requests the same page again.
            _state.value = _state.value.copy(isLoading = false, fetchError = true, isRefreshing = false)
        }
    }

    /**
     * Works the same as dispatching LoadMore.
     */
    fun loadMore() {
        dispatchAction(Action.LoadMore)
    }

    sealed class Action {
        object FetchFreemiumComics : Action()
        object Refresh : Action()
        object Retry : Action()
        object LoadMore : Action()
    }

    data class State(
        private val isLoading: Boolean = false,
        private val fetchError: Boolean = false,
        val isRefreshing: Boolean = false,
        val freemiumComics: List<ComicForListItem> = emptyList(),
        val nextPage: Int? = 1,
    ) {
        /**
         * True only while the first page is loading; a refresh sets isRefreshing instead, so this
         * stays false then.
         */
        val initialLoading: Boolean = isFirst && isLoading
        val initialFetchError: Boolean = isFirst && fetchError

        /**
         * The checks run in order: loading, then an error past the first page, then whether pages
         * remain. Example: nextPage 3 with fetchError gives Error, and nextPage null with no flags
         * gives Idle.
         */
        val loadMoreStatus: LoadMoreStatus = when {
            isFirst.not() && isLoading -> LoadMoreStatus.Loading
            isFirst.not() && fetchError -> LoadMoreStatus.Error
            nextPage != null -> LoadMoreStatus.Loadable
            else -> LoadMoreStatus.Idle
        }

        /**
         * As a getter it is computed on each read, so the initializers above can use it even
         * though it comes after them; a null nextPage counts as not first.
         */
        private val isFirst get() = nextPage?.let { it == 1 } ?: false
    }
}

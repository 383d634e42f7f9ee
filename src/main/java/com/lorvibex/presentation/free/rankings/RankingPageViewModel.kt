/*
 * Turns ranking requests into a stream of screen states, with subclasses doing the actual load in
 * findRankingBookTitles. Actions feed a one-slot request channel and an appeared flag, and state
 * combines the two, waiting until the tab has appeared. Each request then yields a loading or
 * refreshing state, followed by the loaded list or an error state.
 */
package com.lorvibex.presentation.free.rankings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

abstract class RankingPageViewModel : ViewModel(),
    ViewModelContract<RankingPageViewModel.State, Unit, RankingPageViewModel.Action> {

    // region Action

    sealed class Action {
        data class GetRanking(val refresh: Boolean) : Action()
        object AppearedRankingTab : Action()
    }

    final override fun dispatchAction(action: Action) {
        when (action) {
            is Action.GetRanking -> requestToGetRankingChannel.trySend(action.refresh)
            Action.AppearedRankingTab -> appearedRankingTabFlow.value = true
        }
    }

    /**
     * Holds one pending request; while it is buffered, later sends are dropped, and the failed
     * trySend is ignored.
     */
    private val requestToGetRankingChannel =
        Channel<Boolean>(
            capacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    private val requestToGetRankingFlow = requestToGetRankingChannel.receiveAsFlow()

    // endregion

    abstract suspend fun findRankingBookTitles(): List<RankingComicUiModel>

    /**
     * As a StateFlow, setting true again emits nothing, so after the tab appears only new requests
     * start loads.
     */
    private val appearedRankingTabFlow = MutableStateFlow(false)

    /**
     * transformLatest cancels a running load when a newer request arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val state = combine(
        requestToGetRankingFlow,
        appearedRankingTabFlow,
    ) { refresh, appeared -> refresh to appeared }
        .filter { (_, appeared) -> appeared }
        .dropIfBusy()
        .transformLatest { (refresh, _) ->
            try {
                // For example, GetRanking(refresh = true) emits State(isRefreshing = true), then
                // State(uiModels = ...).
                emit(
                    if (refresh) {
                        State(isRefreshing = true)
                    } else {
                        State(isLoading = true)
                    }
                )
                val uiModels = findRankingBookTitles()
                emit(State(uiModels = uiModels))
            } catch (e: Throwable) {
                // Any throwable from the load becomes an error state instead of ending the flow.
                emit(State(isError = true))
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = State(isLoading = true),
        )

    override val event: Flow<Unit> = emptyFlow()

    /**
     * Must stay below the channel and state declarations, because property initializers run in
     * order and dispatchAction needs the channel.
     */
    init {
        dispatchAction(Action.GetRanking(refresh = false))
    }

    // region State

    data class State(
        val isRefreshing: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val uiModels: List<RankingComicUiModel> = emptyList(),
    ) {
        /**
         * True only after a successful load that returned no items.
         */
        val visibleEmptyMessage: Boolean
            get() = !isRefreshing && !isLoading && !isError && uiModels.isEmpty()
    }

    // endregion
}

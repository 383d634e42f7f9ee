/*
 * Turns the sync status of the freemium updated-comics service into screen state for a list of new
 * arrivals and updated comics. In init it collects syncState in viewModelScope. Syncing shows
 * loading. Synced fetches the comics and flattens each set into headers and numbered rows.
 * SyncError logs the error and shows an error state. Both actions only call startSync, so every
 * state change reaches the screen through that collector. The event flow is empty, so no one-off
 * events are ever sent.
 */
package com.lorvibex.presentation.free.todaysupdated

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComics
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumUpdatedComicsService
import com.lorvibex.domain.service.SyncState
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class TodaysUpdatedComicsViewModel @Inject constructor(
    private val updatedComicsService: FreemiumUpdatedComicsService,
    private val crashlyticsService: CrashlyticsService,
) : ViewModel(), ViewModelContract<TodaysUpdatedComicsViewModel.State, Unit, TodaysUpdatedComicsViewModel.Action> {
    data class State(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val newItems: ImmutableList<UpdatedListItemModel> = persistentListOf(),
        val updatedItems: ImmutableList<UpdatedListItemModel> = persistentListOf(),
    )

    data class UpdatedListItemModel(
        val textForHeader: String? = null,
        val comicForListUiModel: ComicForListUiModel? = null,
    )

    /**
     * Starts as loading so the screen shows progress before the first sync status arrives.
     */
    private val _state = MutableStateFlow(State(isLoading = true))
    override val state: StateFlow<State> = _state

    override val event: Flow<Unit> = emptyFlow()

    init {
        updatedComicsService.syncState
            .onEach { syncState ->
                when (syncState) {
                    // Replaces the whole state, so lists from an earlier sync are cleared while
                    // syncing.
                    SyncState.Syncing -> _state.value = State(isLoading = true)
                    // Runs inside the collector, so the next sync status is handled only after
                    // this fetch returns.
                    SyncState.Synced -> findTodaysUpdatedComics()
                    is SyncState.SyncError -> {
                        Timber.e(syncState.error)
                        crashlyticsService.logException(syncState.error)
                        // A fresh State also drops any lists shown before the error.
                        _state.value = State(isError = true)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private suspend fun findTodaysUpdatedComics() {
        val updatedComics = updatedComicsService.findUpdatedComics()
        _state.value = _state.value.copy(
            isLoading = false,
            isError = false,
            newItems = generate(updatedComics.newArrivalComics),
            updatedItems = generate(updatedComics.updatedComics),
        )
    }

    private fun generate(
        freemiumUpdatedComics: FreemiumUpdatedComics,
    ): ImmutableList<UpdatedListItemModel> {
        // Numbers comics consecutively across all day groups.
        var sequentNumber = 0
        // Each day becomes a header row followed by its comics. For example, groups (A: x, y) and
        // (B: z) give header A, x at 1, y at 2, header B, z at 3.
        val updatedListItemModels = freemiumUpdatedComics.updatedComicsGroupedDay
            .flatMap { (day, updatedComics) ->
                listOf(UpdatedListItemModel(textForHeader = day)) + updatedComics.map {
                    UpdatedListItemModel(
                        comicForListUiModel = ComicForListUiModel(
                            updatedComic = it,
                            cellPosition = ++sequentNumber,
                        ),
                    )
                }
            }
        return updatedListItemModels.toImmutableList()
    }

    sealed class Action {
        object SyncUpdatedComics : Action()
        object Retry : Action()
    }

    /**
     * Retry and SyncUpdatedComics both restart the sync, and results come back through the
     * syncState collector set up in init.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            Action.Retry,
            Action.SyncUpdatedComics -> updatedComicsService.startSync()
        }
    }
}

/*
 * Loads the ranking types from CustomRankingService and exposes them to the screen as a State
 * flow. Load and Retry actions come in through dispatchAction, and both end in getRankingTypes,
 * which runs in viewModelScope. That call replaces the whole state with either the mapped results
 * or an error state. No events are ever emitted.
 */
package com.lorvibex.presentation.free.rankings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.CustomRankingService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RankingsViewModel @Inject constructor(
    private val customRankingService: CustomRankingService
) : ViewModel(),
    ViewModelContract<RankingsViewModel.State, Unit, RankingsViewModel.Action> {
    data class State(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val rankingTypes: List<CustomRanking> = listOf()
    )

    sealed class Action {
        object Load : Action()
        object Retry : Action()
    }

    /**
     * Starts in the loading state, so the screen shows progress before any Load action arrives.
     */
    private val _state = MutableStateFlow(State(isLoading = true))
    override val state = _state.asStateFlow()
    /**
     * This empty flow completes at once, so collectors never receive an event.
     */
    override val event: Flow<Unit> = emptyFlow()

    private fun getRankingTypes() {
        viewModelScope.launch {
            runCatching {
                // A fresh State replaces the old one rather than copying it, so a success clears
                // any earlier error flag.
                _state.value = State(
                    isLoading = false,
                    isError = false,
                    rankingTypes = customRankingService.findRankingTypes()
                        .map {
                            CustomRanking(
                                rankingType = it.rankingType,
                                rankingName = it.rankingName,
                            )
                        }
                )
            }.onFailure {
                // Building a new State also resets rankingTypes to the empty default, dropping any
                // list loaded earlier.
                _state.value = State(
                    isLoading = false,
                    isError = true,
                )
                Timber.e(it)
            }
        }
    }

    private fun retry() {
        // Only Retry switches back to loading first; a plain Load keeps whatever state is current
        // until the result arrives.
        _state.value = State(isLoading = true)
        getRankingTypes()
    }

    /**
     * The when covers every subclass of the sealed Action, so adding a new action forces a branch
     * here.
     */
    override fun dispatchAction(action: Action) = when (action) {
        Action.Load -> getRankingTypes()
        Action.Retry -> retry()
    }
}

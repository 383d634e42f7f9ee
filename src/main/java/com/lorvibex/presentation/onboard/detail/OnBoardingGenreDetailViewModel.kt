/*
 * Loads the detail of one onboarding genre and exposes it as a state flow. The screen sends Action
 * values to dispatchAction, and each one launches a coroutine in viewModelScope that calls the
 * service and replaces the whole state with either the mapped entity or an error state. The state
 * starts as loading, so a first GetGenreDetail needs no reset, while Retry sets loading again
 * before it fetches. No one-off events are emitted.
 */
package com.lorvibex.presentation.onboard.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.OnBoardingService
import com.lorvibex.domain.service.OnBoardingServiceImpl
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnBoardingGenreDetailViewModel @Inject constructor(
    service: OnBoardingServiceImpl,
) : ViewModel(),
    ViewModelContract<OnBoardingGenreDetailUiState, Unit, OnBoardingGenreDetailViewModel.Action> {
    /**
     * The injected implementation is stored under the interface type, so the rest of the class can
     * only use OnBoardingService members.
     */
    private val service: OnBoardingService = service
    private val mutableUiState = MutableStateFlow(
        OnBoardingGenreDetailUiState(isLoading = true)
    )
    override val state: StateFlow<OnBoardingGenreDetailUiState> = mutableUiState.asStateFlow()
    /**
     * This screen has no one-shot events, so an empty flow is exposed and only state is ever
     * observed.
     */
    override val event: Flow<Unit> = emptyFlow<Unit>()

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.GetGenreDetail -> {
                val genreId = action.genreId
                viewModelScope.launch {
                    // Any exception thrown by the service call or by fromEntity ends in onFailure,
                    // which clears loading and sets isError in a fresh state.
                    runCatching {
                        val detail = service.findOnBoardingGenreDetail(genreId)
                        mutableUiState.value = OnBoardingGenreDetailUiState.fromEntity(detail)
                    }.onFailure {
                        Timber.d(it)
                        mutableUiState.value = OnBoardingGenreDetailUiState(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }

            is Action.Retry -> {
                val genreId = action.genreId
                // Reset to loading first, so an error state left by an earlier failure is replaced
                // by loading while the refetch runs.
                mutableUiState.value = OnBoardingGenreDetailUiState(isLoading = true)
                viewModelScope.launch {
                    runCatching {
                        val detail = service.findOnBoardingGenreDetail(genreId)
                        mutableUiState.value = OnBoardingGenreDetailUiState.fromEntity(detail)
                    }.onFailure {
                        Timber.d(it)
                        mutableUiState.value = OnBoardingGenreDetailUiState(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Both actions carry the genre id and fetch the same way; Retry differs only in resetting the
     * state to loading before launching.
     */
    sealed class Action {
        data class GetGenreDetail(val genreId: Int) : Action()
        data class Retry(val genreId: Int) : Action()
    }
}

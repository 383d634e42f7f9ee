/*
 * Loads one genre's detail for onboarding and exposes it as a StateFlow. Callers dispatch
 * GetGenreDetail or Retry with a genre id. Each action launches a coroutine in viewModelScope that
 * asks the onboarding service for the entity. The whole state is then replaced with either the
 * mapped entity or a fresh error state.
 */
package com.lorvibex.presentation.home.onboard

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
class GenreDetailViewModel @Inject constructor(
    onBoardingServiceImpl: OnBoardingServiceImpl,
) : ViewModel(),
    ViewModelContract<GenreDetailUiState, Unit, GenreDetailViewModel.Action> {

    val onBoardingService: OnBoardingService = onBoardingServiceImpl
    /**
     * Starts as loading so the first GetGenreDetail needs no reset of its own before its request
     * finishes.
     */
    private val _uiState: MutableStateFlow<GenreDetailUiState> =
        MutableStateFlow(GenreDetailUiState(isLoading = true))
    override val state: StateFlow<GenreDetailUiState> = _uiState.asStateFlow()
    /**
     * No one-off events are ever emitted, so the contract's event type is just Unit.
     */
    override val event: Flow<Unit> = emptyFlow()

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.GetGenreDetail -> {
                viewModelScope.launch {
                    try {
                        val entity = onBoardingService.findOnBoardingGenreDetail(action.genreId)
                        _uiState.value = GenreDetailUiState.fromEntity(entity)
                    } catch (e: Throwable) {
                        Timber.d(e)
                        _uiState.value = GenreDetailUiState(isError = true)
                    }
                }
            }
            is Action.Retry -> {
                // Switching back to loading before launching takes the screen out of the error
                // state at once; the request itself matches GetGenreDetail.
                _uiState.value = GenreDetailUiState(isLoading = true)
                viewModelScope.launch {
                    try {
                        val entity = onBoardingService.findOnBoardingGenreDetail(action.genreId)
                        _uiState.value = GenreDetailUiState.fromEntity(entity)
                    } catch (e: Throwable) {
                        Timber.d(e)
                        _uiState.value = GenreDetailUiState(isError = true)
                    }
                }
            }
        }
    }

    sealed class Action {
        data class GetGenreDetail(val genreId: Int) : Action()
        data class Retry(val genreId: Int) : Action()
    }
}

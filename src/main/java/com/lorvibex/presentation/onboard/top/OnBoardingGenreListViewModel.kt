/*
 * Loads onboarding genres from the service and publishes them as screen state through a read-only
 * state flow. The only action, GetGenreList, starts a coroutine in the view model scope. Genres
 * are sorted by position and mapped into state. An empty result or any exception instead sets a
 * disabled, non-loading state. The event flow is empty, so no one-off events are ever sent.
 */
package com.lorvibex.presentation.onboard.top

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
class OnBoardingGenreListViewModel @Inject constructor(
    onBoardingService: OnBoardingServiceImpl
) : ViewModel(), ViewModelContract<OnBoardingGenreListUiState, Unit, OnBoardingGenreListViewModel.Action> {

    private val service: OnBoardingService = onBoardingService

    /**
     * Starts as loading and enabled, so the screen shows its loading state until the first result
     * replaces it.
     */
    private val mutableState =
        MutableStateFlow(
            OnBoardingGenreListUiState(
                isLoading = true,
                isEnable = true
            )
        )
    override val state: StateFlow<OnBoardingGenreListUiState> = mutableState.asStateFlow()
    override val event: Flow<Unit> = emptyFlow()

    sealed class Action {
        object GetGenreList : Action()
    }

    override fun dispatchAction(action: Action) {
        return when (action) {
            Action.GetGenreList -> getGenreList()
        }
    }

    private fun getGenreList() {
        viewModelScope.launch {
            runCatching {
                // Sorted by position in ascending order: positions 3, 1, 2 become 1, 2, 3, and
                // fromEntities keeps that order.
                val genres = service.findOnBoardingGenres().sortedBy { it.position }
                // An empty genre list disables the screen
                if (genres.isEmpty()) {
                    mutableState.value = OnBoardingGenreListUiState(
                        isLoading = false,
                        isEnable = false
                    )
                    // Leaves the coroutine so that fromEntities does not overwrite the disabled
                    // state.
                    return@launch
                }
                mutableState.value = OnBoardingGenreListUiState.fromEntities(genres)
            }
                .onFailure {
                    // The error is only logged at debug level. The disabled state set next makes
                    // the activity finish.
                    Timber.d(it)
                    mutableState.value = OnBoardingGenreListUiState(
                        isLoading = false,
                        isEnable = false
                    )
                }
        }
    }
}

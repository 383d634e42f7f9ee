/*
 * Loads ad books from the onboarding service and publishes them as a StateFlow that the activity
 * collects. Each GetAdBook or Retry action launches a load in viewModelScope. A load replaces the
 * state with the loaded list or, on any failure, with an error state. It emits no one-off effects.
 */
package com.lorvibex.presentation.onboard.ads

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
class OnBoardingAdBookViewModel @Inject constructor(
    onBoardingService: OnBoardingServiceImpl,
) : ViewModel(), ViewModelContract<
    OnBoardingAdBookListUiState,
    Unit,
    OnBoardingAdBookViewModel.Action
    > {

    // The constructor receives the concrete implementation, but this field is typed as the
    // interface, so the class calls only OnBoardingService members.
    private val onBoardingService: OnBoardingService = onBoardingService

    // Starts in the loading state so the screen shows progress before the first GetAdBook load
    // finishes.
    private val mutableState =
        MutableStateFlow(OnBoardingAdBookListUiState(isLoading = true))
    override val state: StateFlow<OnBoardingAdBookListUiState> = mutableState.asStateFlow()
    override val effects: Flow<Unit> = emptyFlow()

    sealed class Action {
        object GetAdBook : Action()
        object Retry : Action()
    }

    override fun dispatch(action: Action) {
        when (action) {
            // Loads are not de-duplicated: two dispatches start two coroutines, and whichever
            // finishes last sets the state.
            Action.GetAdBook -> viewModelScope.launch { loadAdBooks() }
            Action.Retry -> {
                // Resets to a fresh loading state before loading, which clears the error flag and
                // any list shown earlier.
                mutableState.value = OnBoardingAdBookListUiState(isLoading = true)
                viewModelScope.launch { loadAdBooks() }
            }
        }
    }

    private suspend fun loadAdBooks() {
        try {
            val adBookEntities = onBoardingService.findAdBooks()
            mutableState.value = OnBoardingAdBookListUiState.fromEntities(adBookEntities)
        } catch (e: Throwable) {
            Timber.d(e)
            // Keeps the current list, but after a Retry this list is already empty because of the
            // reset. The new error state also has isLoading false by default.
            val bookList = mutableState.value.bookList
            mutableState.value = OnBoardingAdBookListUiState(
                bookList = bookList,
                isError = true
            )
        }
    }
}

/*
 * Loads the onboarding ad books from OnBoardingRepository and exposes them as a StateFlow; the
 * screen drives it through dispatchAction with GetAdBook or Retry. The state starts as loading. A
 * successful fetch replaces it with the converted list and both flags false. A failure is logged,
 * then clears isLoading and sets isError.
 */
package com.lorvibex.presentation.onboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.repository.OnBoardingRepository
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
    private val onBoardingRepository: OnBoardingRepository,
) : ViewModel(), ViewModelContract<OnBoardingAdBookListUiState, Unit, OnBoardingAdBookViewModel.Action> {

    sealed class Action {
        object GetAdBook : Action()
        object Retry : Action()
    }

    private val _state = MutableStateFlow(OnBoardingAdBookListUiState(isLoading = true))
    override val state: StateFlow<OnBoardingAdBookListUiState> = _state.asStateFlow()
    /**
     * This view model sends no one-off events, so the flow is empty.
     */
    override val event: Flow<Unit> = emptyFlow()

    private fun getAdBook() {
        viewModelScope.launch {
            try {
                val response = onBoardingRepository.findAdBooks()
                _state.value = OnBoardingAdBookListUiState.convertUiState(response)
            } catch (e: Throwable) {
                Timber.e(e)
                // copy keeps any list loaded earlier; after a failed first load the list is still
                // empty.
                _state.value = _state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    private fun retry() {
        // Resetting to loading first clears isError, so the screen leaves the error view before
        // the new request finishes.
        _state.value = OnBoardingAdBookListUiState(isLoading = true)
        getAdBook()
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            Action.GetAdBook -> getAdBook()
            Action.Retry -> retry()
        }
    }
}

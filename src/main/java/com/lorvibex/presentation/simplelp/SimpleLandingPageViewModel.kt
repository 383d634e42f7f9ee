/*
 * Holds the loading, success and error state of a landing page looked up by name, exposed to the
 * screen as a read-only StateFlow. The screen sends GetSimpleLandingPage or Retry to
 * dispatchAction. Both start a coroutine in viewModelScope that asks the repository and replaces
 * the state with the converted entity. Any throwable ends in an error state, including the one
 * raised when the repository returns null.
 */
package com.lorvibex.presentation.simplelp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lorvibex.domain.repository.SimpleLandingPageRepository
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SimpleLandingPageViewModel @Inject constructor(
    private val simpleLandingPageRepository: SimpleLandingPageRepository
) : ViewModel(), ViewModelContract<SimpleLandingPageUiState, Unit, SimpleLandingPageViewModel.Action> {
    /**
     * Starts in loading, so the screen shows progress before its first action arrives.
     */
    private val _state = MutableStateFlow(SimpleLandingPageUiState(isLoading = true))
    override val state: StateFlow<SimpleLandingPageUiState> = _state.asStateFlow()
    override val event: Flow<Unit> = emptyFlow()

    sealed class Action {
        data class GetSimpleLandingPage(val name: String) : Action()
        data class Retry(val name: String) : Action()
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.GetSimpleLandingPage -> getSimpleLandingPage(action.name)
            is Action.Retry -> {
                // Resets to a fresh loading state so the screen leaves its error display while the
                // new request runs.
                _state.value = SimpleLandingPageUiState(isLoading = true)
                getSimpleLandingPage(action.name)
            }
        }
    }


    private fun getSimpleLandingPage(
        name: String,
    ) {
        viewModelScope.launch {
            try {
                val simpleLandingPageEntity = simpleLandingPageRepository.findSimpleLandingPages(name)
                _state.value = SimpleLandingPageUiState.convertUiState(simpleLandingPageEntity!!)
            } catch (e: Throwable) {
                Timber.e(e)
                // copy keeps the other fields of the current state and only clears loading and
                // sets the error flag.
                _state.value = _state.value.copy(isLoading = false, isError = true)
            }
        }
    }
}

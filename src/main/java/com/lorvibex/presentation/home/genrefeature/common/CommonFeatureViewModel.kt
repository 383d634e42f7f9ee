/*
 * Loads genre feature lists for a home screen tab and exposes them as UI state. The caller first
 * chooses a feature kind with setGenreFeature and then dispatches actions. Each action launches a
 * coroutine that calls the repository method for that kind. Success or failure then replaces the
 * whole state. The event flow never emits.
 */
package com.lorvibex.presentation.home.genrefeature.common

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.repository.GenreFeatureRepository
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CommonFeatureViewModel @Inject constructor(
    private val genreFeatureRepository: GenreFeatureRepository,
) : ViewModel(), ViewModelContract<GenreFeatureUiState, Unit, CommonFeatureViewModel.Action> {

  /**
   * Defaults to GENERAL, which getGenreFeatures maps to an empty list, so setGenreFeature must be
   * called before any action that should load real data.
   */
  private var genreFeature = GenreFeature.GENERAL

  private val _state =
      MutableStateFlow(GenreFeatureUiState(isLoading = true))
  override val state = _state.asStateFlow()
  override val event: Flow<Unit> = emptyFlow()

  fun setGenreFeature(genreFeature: GenreFeature) {
    this.genreFeature = genreFeature
  }

  fun shouldScrollTop(should: Boolean) {
    _state.update { it.copy(shouldScrollTop = should) }
  }

  override fun dispatchAction(action: Action) {
    when (action) {
      Action.GetFeature,
      Action.Retry -> {
        // GetFeature and Retry reset state to a fresh loading state and drop any shown features,
        // while Refresh keeps the current content and only sets the refreshing flag.
        _state.value = GenreFeatureUiState(isLoading = true)
        getGenreFeatures()
      }
      Action.Refresh -> {
        _state.update { it.copy(isRefreshing = true) }
        getGenreFeatures()
      }
    }
  }

  /**
   * Each call launches its own coroutine without cancelling earlier ones, so with overlapping
   * loads the last one to finish decides the state.
   */
  private fun getGenreFeatures() {
    viewModelScope.launch {
      runCatching {
            when (genreFeature) {
              GenreFeature.WEBTOON -> {
                genreFeatureRepository.findWebtoonGenreFeatures()
              }
              GenreFeature.NEW_ARRIVAL -> {
                genreFeatureRepository.findNewArrivalGenreFeatures()
              }
              GenreFeature.WOMAN -> {
                genreFeatureRepository.findWomanGenreFeatures()
              }
              GenreFeature.ORIGINAL -> {
                genreFeatureRepository.findOriginalGenreFeatures()
              }
              GenreFeature.ISEKAI -> {
                genreFeatureRepository.findIsekaiGenreFeatures()
              }
              else -> {
                // Kinds without a branch, such as GENERAL, succeed with an empty list instead of
                // failing.
                listOf()
              }
            }
          }
          .onSuccess { genreFeatures ->
            _state.value = GenreFeatureUiState.convertUiState(genreFeatures)
          }
          .onFailure {
            Timber.e(it)
            // Replacing the state clears loading and refreshing together, so both indicators stop.
            _state.value =
                GenreFeatureUiState(
                    isLoading = false,
                    isRefreshing = false,
                    isError = true,
                )
          }
    }
  }

  sealed class Action {
    data object GetFeature : Action()

    data object Refresh : Action()

    data object Retry : Action()
  }
}

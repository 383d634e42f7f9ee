/*
 * Loads a feature comic list for a path name and exposes it as screen state through a single state
 * flow. Each call first sets the loading flags, then starts a coroutine that asks the service for
 * the list and replaces the state with either the mapped list or an error flag.
 */
package com.lorvibex.presentation.free.list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.FeatureComicListService
import com.lorvibex.presentation.common.item.ComicForListUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreeFeatureListViewModel @Inject constructor(
    private val featureComicListService: FeatureComicListService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(FreeFeatureListUiState())
    val uiState = _uiState.asStateFlow()

    fun getFreeBookTitlesList(pathName: String, isRefreshing: Boolean) {
        _uiState.update {
            // Exactly one of isLoading and isRefreshing becomes true, and earlier data and isError
            // stay until the result arrives.
            it.copy(isLoading = !isRefreshing, isRefreshing = isRefreshing)
        }

        viewModelScope.launch {
            featureComicListService
                .getFeatureComicList(pathName)
                .onSuccess { comicTitlesList ->
                    _uiState.update {
                        it.copy(
                            title = comicTitlesList.name.orEmpty(),
                            imageUrl = comicTitlesList.imageUrl,
                            comicForListUiModels = comicTitlesList.bookTitles
                                .mapIndexed { index, comicTitle ->
                                    ComicForListUiModel(
                                        entity = comicTitle,
                                        position = index,
                                    )
                                }
                                .toImmutableList(),
                            isLoading = false,
                            isRefreshing = false,
                            isError = false
                        )
                    }
                }.onFailure {
                    _uiState.update {
                        // Title and items from an earlier success stay in place, and only the
                        // flags change.
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            isError = true,
                        )
                    }
                }
        }
    }
}

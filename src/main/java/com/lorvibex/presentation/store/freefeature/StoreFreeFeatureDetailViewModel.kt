/*
 * Loads one free feature's books from a repository and exposes them to the screen as a read-only
 * state flow. The feature id is read once from saved state at construction, and a load starts from
 * init and can be rerun by calling the same method. Each load first publishes a loading state,
 * then replaces it entirely with either the mapped titles or an error state.
 */
package com.lorvibex.presentation.store.freefeature

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.repository.StoreFreeFeatureDetailRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoreFreeFeatureDetailViewModel @Inject constructor(
    private val storeFreeFeatureRepository: StoreFreeFeatureDetailRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow(StoreFreeFeatureDetailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Read once, so every later load reuses this id; a missing argument becomes an empty id.
     */
    private val pathName = savedStateHandle.get<String>("pathName").orEmpty()

    init {
        getFreeFeatureStoreBooks()
    }

    fun getFreeFeatureStoreBooks() {
        // Builds a fresh state instead of copying, so a retry clears old titles and any earlier
        // error flag while loading.
        _uiState.value = StoreFreeFeatureDetailUiState(isLoading = true)
        viewModelScope.launch {
            storeFreeFeatureRepository.getFreeFeatureStoreBooks(
                freeFeatureId = pathName,
            ).onSuccess { entity ->
                _uiState.value = StoreFreeFeatureDetailUiState(
                    isLoading = false,
                    isError = false,
                    title = entity.name,
                    titles = entity.titles.map { titleEntity ->
                        StoreFreeFeatureDetailUiState.Title(
                            titleId = titleEntity.titleId,
                            imageUrl = titleEntity.imageUrl.orEmpty(),
                            title = titleEntity.titleName,
                            authorName = titleEntity.authorName,
                            freeVolumeCount = titleEntity.freeVolumeCount,
                        )
                    }.toImmutableList(),
                )
            }.onFailure {
                // The defaults leave isLoading false, the heading empty and the title list empty,
                // so no stale data remains beside the error.
                _uiState.value = StoreFreeFeatureDetailUiState(isError = true)
            }
        }
    }
}

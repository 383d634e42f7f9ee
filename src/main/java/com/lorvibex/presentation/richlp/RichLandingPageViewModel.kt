/*
 * Loads a landing page by name and exposes it as a read-only state flow. Each call to
 * findRichLandingPages cancels the previous load and publishes a loading state. That state is then
 * replaced either by the page content or by an error state. The content merges buttons and images
 * into one list sorted by position.
 */
package com.lorvibex.presentation.richlp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lorvibex.domain.repository.RichLandingPageRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class RichLandingPageViewModel @Inject constructor(
    private val richLandingPageRepository: RichLandingPageRepository,
) : ViewModel() {

    /**
     * Starts in loading, so the screen shows progress before the first load is requested.
     */
    private val _uiState = MutableStateFlow(RichLandingPageUiState(isLoading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * Holds only the latest load, so a newer call can cancel it.
     */
    private var findJob: Job? = null

    fun findRichLandingPages(
        name: String,
    ) {
        findJob?.cancel()
        // Clears any earlier content or error straight away, before the new request finishes.
        _uiState.value = RichLandingPageUiState(isLoading = true)
        findJob = viewModelScope.launch {
            val richLandingPageResult = richLandingPageRepository.findRichLandingPages(name)
            // Throws if this load was cancelled while the repository call ran, so a stale result
            // never overwrites the state of a newer request.
            ensureActive()
            richLandingPageResult.onSuccess { richLandingPage ->
                _uiState.value = RichLandingPageUiState(
                    isLoading = false,
                    isError = false,
                    name = richLandingPage.name,
                    title = richLandingPage.title,
                    backgroundColor = richLandingPage.backgroundColor,
                    // Buttons and images are merged into one list ordered by position
                    itemList = (
                        richLandingPage.buttonList.map {
                            RichLandingPageItem.Button(
                                position = it.position,
                                url = it.url,
                                text = it.text,
                                identifier = it.identifier,
                                color = it.backgroundColor,
                            )
                        } +
                        richLandingPage.imageList.map {
                            // Images are appended after buttons, and sortedBy is stable, so an
                            // image sharing a position with a button stays after it.
                            RichLandingPageItem.Image(
                                position = it.position,
                                imageUrl = it.imageUrl,
                                identifier = it.identifier,
                                url = it.url,
                            )
                        }
                    ).sortedBy { it.position }.toImmutableList()
                )
            }
            // Failure builds a fresh state from defaults, so the name, title and items from an
            // earlier success are cleared rather than kept.
            richLandingPageResult.exceptionOrNull()?.let {
                _uiState.value = RichLandingPageUiState(
                    isLoading = false,
                    isError = true,
                )
            }
        }
    }
}

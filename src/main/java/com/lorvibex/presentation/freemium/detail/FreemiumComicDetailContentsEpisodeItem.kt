/*
 * Renders the episode and store-book section as a lazy-list item, passing the screen state, the
 * episode data from the UI state and the event callback to the section composable.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FreemiumComicDetailContentsEpisodeItem(
    private val screenState: FreemiumComicDetailScreenState,
    private val uiState: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val episodeWithStoreBook = uiState.episodeWithStoreBook
        FreemiumComicDetailEpisodeWithStoreBook(
            screenState = screenState,
            stateEpisodeWithStoreBook = episodeWithStoreBook,
            onEvent = onEvent
        )
    }
}

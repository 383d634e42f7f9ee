/*
 * Renders the detail header as a lazy-list item, reading the header entity from the UI state when
 * invoked and forwarding events unchanged.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FreemiumComicDetailContentsHeaderItem(
    private val state: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        FreemiumComicDetailHeader(
            entity = state.header,
            onEvent = onEvent
        )
    }
}

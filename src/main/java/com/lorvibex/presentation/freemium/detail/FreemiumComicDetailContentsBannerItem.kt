/*
 * Renders the banner as a lazy-list item, reading the entity from the shared UI state at
 * composition time rather than storing it.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FreemiumComicDetailContentsBannerItem(
    private val state: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        FreemiumComicDetailBanner(
            entity = state.banner,
            onEvent = onEvent
        )
    }
}

/*
 * Wraps the UI state stream and forwards each state to collectors depending on the current screen
 * type.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenStateFilterFlow(
    private val upstream: Flow<FreemiumComicDetailUiState>,
    private val screenState: FreemiumComicDetailScreenState
) : Flow<FreemiumComicDetailUiState> {

    override suspend fun collect(collector: FlowCollector<FreemiumComicDetailUiState>) {
        upstream.collect { emit(it, collector) }
    }

    // States are dropped while the bulk purchase screen is shown.
    private suspend fun emit(
        state: FreemiumComicDetailUiState,
        collector: FlowCollector<FreemiumComicDetailUiState>
    ) {
        // The screen type is read when each state arrives, not observed, so a state dropped during
        // bulk purchase is not replayed after the screen changes.
        if (screenState.screenType != ScreenType.BULK_PURCHASE) {
            collector.emit(state)
        }
    }
}

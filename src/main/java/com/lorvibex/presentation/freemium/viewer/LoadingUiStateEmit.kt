/*
 * Emits a loading-only UI state, with isLoading true, to the collector.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FreemiumViewerUiState>.emitLoading() {
    emit(FreemiumViewerUiState(isLoading = true))
}

/*
 * Replaces the view model's UI state value with the given state directly.
 */
package com.lorvibex.presentation.freemium.viewer

internal fun FreemiumViewerViewModel.applyUiState(state: FreemiumViewerUiState) {
    _uiState.value = state
}

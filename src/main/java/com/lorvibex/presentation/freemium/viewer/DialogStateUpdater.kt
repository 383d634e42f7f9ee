/*
 * Publishes a read confirmation, or null, as the view model's dialog state by direct assignment.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.freemium.common.ComicReadConfirmation

class DialogStateUpdater(
    private val model: FreemiumViewerViewModel,
) {
    suspend fun emit(confirmation: ComicReadConfirmation?) {
        model._dialogUiState.value = confirmation
    }
}

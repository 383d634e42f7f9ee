/*
 * Publishes the receiver description as the view model's current bottom-sheet UI state, replacing
 * the previous value.
 */
package com.lorvibex.presentation.freemium.detail

@Suppress("unused")
private class UpdateBottomSheet(
    private val model: FreemiumComicDetailViewModel,
) {
    suspend operator fun ComicDetailDescription.invoke() {
        model._bottomSheetUiStateFlow.value = this
    }
}

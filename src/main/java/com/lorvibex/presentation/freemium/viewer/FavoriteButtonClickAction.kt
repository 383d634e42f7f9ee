/*
 * Zero-argument callback that forwards a favorite-button click to the view model.
 */
package com.lorvibex.presentation.freemium.viewer

private class FavoriteButtonClickAction(
    private val receiver: FreemiumViewerViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onFavoriteButtonClicked()
    }
}

/*
 * Zero-argument callback that asks the view model to open the comment screen.
 */
package com.lorvibex.presentation.freemium.viewer

private class OpenCommentScreenAction(
    private val receiver: FreemiumViewerViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.openCommentScreen()
    }
}

/*
 * A no-argument callback that forwards a dialog dismissal to the view model.
 */
package com.lorvibex.presentation.freemium.detail

private class DialogDismissedAction(
    private val viewModel: FreemiumComicDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogDismissed()
    }
}

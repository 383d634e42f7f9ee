/*
 * A no-argument callback that reports a hidden bottom sheet to the view model.
 */
package com.lorvibex.presentation.freemium.detail

private class BottomSheetHiddenAction(
    private val viewModel: FreemiumComicDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetHidden()
    }
}

/*
 * Passes each view model state that gets through the screen-type filter to prepareBulkPurchase, in
 * arrival order.
 */
package com.lorvibex.presentation.freemium.detail

suspend fun collectScreenState(
    activity: FreemiumComicDetailActivity,
    screenState: FreemiumComicDetailScreenState
) {
    activity.viewModel
        .state
        .let { ScreenStateFilterFlow(it, screenState) }
        .collect { activity.viewModel.prepareBulkPurchase(it) }
}

/*
 * Joins the current page type with the latest analytics params, turns each pair into screen
 * events, and pushes them to the activity.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

// Sends the screen events for the current page type combined with the latest analytics params.
internal suspend fun collectScreenEvents(
    activity: FreemiumViewerActivity,
    viewerState: FreemiumViewerState,
    uiStateDelegate: State<FreemiumViewerUiState>
) {
    // combine waits until both flows have emitted once; each distinctUntilChanged stops a repeated
    // page type, params value or event list from resending the same screen events.
    combine(
        flow = PageTypeFlow(
            source = snapshotFlow { viewerState.pageState.currentPage },
            viewerState = viewerState,
            uiStateDelegate = uiStateDelegate
        ).distinctUntilChanged(),
        flow2 = AnalyticsParamsFlow(activity.viewModel.uiState).distinctUntilChanged(),
        transform = MakeScreenEventFunction(activity)
    ).distinctUntilChanged().collect(
        collector = ScreenEventCollector(activity)
    )
}

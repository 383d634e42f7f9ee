/*
 * Merges screen type, analytics params and tracking id into screen events, and publishes each
 * distinct non-null one to the activity's _screen.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectScreenEvents(
    activity: FreemiumComicDetailActivity,
    screenState: FreemiumComicDetailScreenState
) {
    // combine emits only after all three flows have emitted once, so nothing is published until
    // some state carries analytics params.
    combine(
        flow = snapshotFlow { screenState.screenType }.distinctUntilChanged(),
        flow2 = AnalyticsParamsFlow(activity.viewModel.state).distinctUntilChanged(),
        flow3 = TrackingIdFlow(activity.viewModel.state).distinctUntilChanged(),
        transform = activity::makeScreenEvent
    )
        .distinctUntilChanged()
        .collect { screen ->
            if (screen != null) {
                activity._screen.onNext(screen)
            }
        }
}

/*
 * Logs the pager index through PagerIndexLogger each time its snapshot-read value changes,
 * suspending while the collecting coroutine runs.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.snapshotFlow

internal suspend fun collectPagerIndex(
    viewerState: FreemiumViewerState
) {
    snapshotFlow {
        viewerState.currentPagerIndex
    }.collect(
        collector = PagerIndexLogger(
            viewerState = viewerState
        )
    )
}

/*
 * Collector that logs each received pager index at error level under the HorizontalPagerIndex tag,
 * with the display mode read at log time.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PagerIndexLogger(
    private val viewerState: FreemiumViewerState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Timber.tag("HorizontalPagerIndex").e(
            "update index by changeDisplayMode\npagerIndex: $value\ndisplayMode: ${viewerState.currentDisplayMode}"
        )
    }
}

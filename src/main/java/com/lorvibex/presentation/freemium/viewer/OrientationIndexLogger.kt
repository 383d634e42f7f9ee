/*
 * Collector that logs each received pager index at error level under the HorizontalPagerIndex tag,
 * with the orientation read at log time.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class OrientationIndexLogger(
    private val viewerState: FreemiumViewerState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Timber.tag("HorizontalPagerIndex").e(
            "update index by changeOrientation\npagerIndex: $value\norientation: ${viewerState.currentOrientation}"
        )
    }
}

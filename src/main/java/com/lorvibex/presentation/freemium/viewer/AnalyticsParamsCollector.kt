/*
 * Adapts a UI-state collector into an analytics-params one, forwarding each non-null params value.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsParamsCollector(
    private val downstream: FlowCollector<AnalyticsParams>
) : FlowCollector<FreemiumViewerUiState> {
    override suspend fun emit(value: FreemiumViewerUiState) {
        // Null params are dropped silently, not emitted.
        val params = value.analyticsParams ?: return
        downstream.emit(params)
    }
}

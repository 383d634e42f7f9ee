/*
 * Forwards each non-null analytics params value from a stream of UI states and skips states
 * without one, so collectors only ever see present values.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsParamsFlow(
    private val upstream: Flow<FreemiumComicDetailUiState>,
) : Flow<AnalyticsParams> {
    override suspend fun collect(collector: FlowCollector<AnalyticsParams>) {
        upstream.collect { emit(it, collector) }
    }

    private suspend fun emit(
        state: FreemiumComicDetailUiState,
        collector: FlowCollector<AnalyticsParams>
    ) {
        // A state whose params are null emits nothing at all.
        state.analyticsParams?.let { analyticsParams ->
            collector.emit(analyticsParams)
        }
    }
}

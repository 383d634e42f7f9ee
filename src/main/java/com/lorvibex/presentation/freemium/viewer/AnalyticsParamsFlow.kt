/*
 * Flow that maps UI states to their analytics params: each collect call collects the source anew
 * through an AnalyticsParamsCollector.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsParamsFlow(
    private val source: Flow<FreemiumViewerUiState>
) : Flow<AnalyticsParams> {
    override suspend fun collect(collector: FlowCollector<AnalyticsParams>) {
        source.collect(
            collector = AnalyticsParamsCollector(
                downstream = collector
            )
        )
    }
}

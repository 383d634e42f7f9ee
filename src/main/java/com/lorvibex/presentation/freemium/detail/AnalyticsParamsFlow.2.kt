package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsParamsFlow(
    private val source: Flow<FreemiumComicDetailUiState>,
) : Flow<AnalyticsParams> {
    /**
     * Maps each UI state to its non-null analytics params.
     */
    override suspend fun collect(collector: FlowCollector<AnalyticsParams>) {
        source.collect(AnalyticsParamsCollector(collector))
    }
}

/*
 * Maps each UI state to its title banner's tracking id, emitting null when the banner is absent.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackingIdFlow(
    private val upstream: Flow<FreemiumComicDetailUiState>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { emit(it, collector) }
    }

    private suspend fun emit(
        state: FreemiumComicDetailUiState,
        collector: FlowCollector<String?>,
    ) {
        // Unlike AnalyticsParamsFlow, null is still emitted, so every state yields a value even
        // without a banner.
        collector.emit(state.freemiumBookTitleBanner?.trackingId)
    }
}

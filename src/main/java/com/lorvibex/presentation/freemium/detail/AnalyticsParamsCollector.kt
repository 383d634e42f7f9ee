/*
 * Passes each UI state's analyticsParams on to the downstream collector and skips states whose
 * params are null.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsParamsCollector(
    private val downstream: FlowCollector<AnalyticsParams>,
) : FlowCollector<FreemiumComicDetailUiState> {
    override suspend fun emit(value: FreemiumComicDetailUiState) {
        value.analyticsParams?.let { downstream.emit(it) }
    }
}

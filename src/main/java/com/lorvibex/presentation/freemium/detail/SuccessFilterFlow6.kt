/*
 * Exposes only the Success states of an upstream MainJobState flow by collecting it through
 * SuccessFilterCollector6.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SuccessFilterFlow6(
    private val upstream: Flow<FreemiumComicDetailViewModel.MainJobState>,
): Flow<FreemiumComicDetailViewModel.MainJobState.Success> {
    override suspend fun collect(collector: FlowCollector<FreemiumComicDetailViewModel.MainJobState.Success>) {
        // Each collect call wraps the caller's collector anew and suspends until upstream
        // completes or throws.
        upstream.collect(
            SuccessFilterCollector6(
                collector
            )
        )
    }
}
